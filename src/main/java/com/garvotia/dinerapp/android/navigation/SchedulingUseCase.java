/*
 * Concrete SchedulingBase with no additions; its package-private constructor leaves creation to
 * same-package code such as SchedulingUseCaseFactory.
 */
package com.garvotia.dinerapp.android.navigation;

import io.reactivex.Scheduler;

public class SchedulingUseCase extends SchedulingBase {

    SchedulingUseCase(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }
}
