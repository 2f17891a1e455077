/*
 * Static helpers that write each dependency straight into the matching field of a
 * RestaurantPastOrdersFragment, so those fields must be reachable from this package. Each helper
 * runs independently of the others, and the injector itself keeps no state.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class RestaurantPastOrdersFragmentInjector {
    public static void injectAnalytics(RestaurantPastOrdersFragment receiver, AnalyticsTracker analytics) {
        receiver.analyticsTracker = analytics;
    }

    public static void injectCartInteractor(RestaurantPastOrdersFragment receiver, SchedulingBase cartProvider) {
        receiver.cartInteractor = cartProvider;
    }

    public static void injectPastOrdersPresenter(RestaurantPastOrdersFragment receiver, ReorderUseCase presenter) {
        receiver.pastOrdersPresenter = presenter;
    }

    public static void injectPastOrdersListener(RestaurantPastOrdersFragment receiver, ReorderPastOrderUseCase listener) {
        receiver.pastOrdersListener = listener;
    }

    /**
     * The presenter arrives as Object and is cast, so passing anything other than a
     * PastOrdersPresenter throws ClassCastException at injection time.
     */
    public static void injectPresenter(RestaurantPastOrdersFragment receiver, Object obj) {
        receiver.presenter = (PastOrdersPresenter) obj;
    }

    public static void injectReceiptNavigator(RestaurantPastOrdersFragment receiver, PastOrderHelper navigator) {
        receiver.receiptNavigator = navigator;
    }
}
