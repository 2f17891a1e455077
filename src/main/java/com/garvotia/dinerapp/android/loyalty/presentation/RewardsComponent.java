/*
 * Injection entry point that fills RewardsActivity's dependencies.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

public
interface RewardsComponent {

    void inject(RewardsActivity rewardsActivity);
}
