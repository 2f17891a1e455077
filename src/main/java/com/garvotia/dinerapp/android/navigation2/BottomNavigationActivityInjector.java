/*
 * Static setters that place injected values into BottomNavigationActivity's package-private and
 * protected fields. injectRelay casts its argument, so anything other than a BottomNavigationRelay
 * fails with a ClassCastException at injection time.
 */
package com.garvotia.dinerapp.android.navigation2;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class BottomNavigationActivityInjector {
    public static void injectFragmentFactory(BottomNavigationActivity activity, BottomNavigationActivity.TabFragmentFactory object) {
        activity.fragmentFactory = object;
    }

    public static void injectRelay(BottomNavigationActivity activity, Object object) {
        activity.viewModel = (BottomNavigationRelay) object;
    }

    public static void injectAnalytics(BottomNavigationActivity activity, AnalyticsTracker analyticsTracker) {
        activity.analytics = analyticsTracker;
    }
}
