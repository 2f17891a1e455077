/*
 * Sets OptionsFilterFragment dependencies by assigning its package-visible fields. It offers one
 * method for the tracker and one for the ApiCallProvider used as searchDataService.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class OptionsFilterFragmentInjector {
    public static void injectTracker(OptionsFilterFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectService(OptionsFilterFragment fragment, ApiCallProvider service) {
        fragment.searchDataService = service;
    }
}
