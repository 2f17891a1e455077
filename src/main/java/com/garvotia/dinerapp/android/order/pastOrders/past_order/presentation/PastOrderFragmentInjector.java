/*
 * Assigns dependencies straight into PastOrderFragment's fields: the presenter, and an
 * AppPreferences instance that is stored as dataService. Neither method checks for null, so a null
 * argument is simply stored.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

public final class PastOrderFragmentInjector {
    public static void injectPresenter(PastOrderFragment instance, PastOrderDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectOrderService(PastOrderFragment instance, AppPreferences orderService) {
        instance.dataService = orderService;
    }
}
