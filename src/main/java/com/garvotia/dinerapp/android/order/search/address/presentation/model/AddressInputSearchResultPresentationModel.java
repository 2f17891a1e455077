/*
 * Base for search-result rows; of() returns the concrete class, which throws NullPointerException
 * on a null address string.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

public abstract class AddressInputSearchResultPresentationModel implements AddressInputItem {
    public static AddressInputSearchResultPresentationModel of(String addressString) {
        return new AddressInputAddressSearchResultPresentationModel(addressString);
    }

    public abstract String getAddressString();

    // Adapter view type of a search result row.
    @Override
    public int getViewType() {
        return 4007;
    }
}
