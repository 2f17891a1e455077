/*
 * Assigns the analytics tracker straight into the MoreFilterFragment field, which must be
 * accessible from this package.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class MoreFilterFragmentInjector {
    public static void injectTracker(MoreFilterFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }
}
