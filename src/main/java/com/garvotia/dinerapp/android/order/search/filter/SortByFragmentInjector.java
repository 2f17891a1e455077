/*
 * Sets SortByFragment dependencies by direct field assignment: the analytics tracker, and the
 * ApiCallProvider as searchDataService.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class SortByFragmentInjector {
    public static void injectTracker(SortByFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectService(SortByFragment fragment, ApiCallProvider service) {
        fragment.searchDataService = service;
    }
}
