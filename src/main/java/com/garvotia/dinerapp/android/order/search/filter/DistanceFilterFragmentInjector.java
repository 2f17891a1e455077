/*
 * Stores the given ApiCallProvider in the fragment's searchDataService field, which must be
 * visible within this package.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;

public final class DistanceFilterFragmentInjector {
    public static void injectService(DistanceFilterFragment fragment, ApiCallProvider service) {
        fragment.searchDataService = service;
    }
}
