/*
 * Sets the adapter's package-private presenter field from outside the adapter.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

public final class SearchAutocompleteAdapterBinder {
  public static void setPresenter(SearchAutocompleteAdapter instance,
      AutoCompleteSectionFactory presenter) {
    instance.presenter = presenter;
  }
}
