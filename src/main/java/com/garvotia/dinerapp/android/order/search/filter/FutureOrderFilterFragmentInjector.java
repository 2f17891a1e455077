/*
 * Sets FutureOrderFilterFragment dependencies by direct field assignment. The tracker goes to
 * analyticsTracker and the AppPreferences to orderDataService.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class FutureOrderFilterFragmentInjector {
    public static void injectTracker(FutureOrderFilterFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    /**
     * The AppPreferences argument lands in a field named orderDataService.
     */
    public static void injectService(FutureOrderFilterFragment fragment, AppPreferences service) {
        fragment.orderDataService = service;
    }
}
