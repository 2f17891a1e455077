/*
 * Contract with one method that receives an EnterpriseMenuActivity so its dependencies can be
 * injected.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di;

import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;

public interface EnterpriseMenuInjector {

    void inject(EnterpriseMenuActivity enterpriseMenuActivity);
}
