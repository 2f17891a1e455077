/*
 * Sets the fragment's package-private presenter field, injecting SearchMapPresenter into that
 * field.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

public final class SearchPickupMapInjector {
    public static void injectPresenter(SearchPickupMapFragment _view, SearchMapPresenter presenter) {
        _view.presenter = presenter;
    }
}
