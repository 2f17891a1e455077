/*
 * Callbacks for re-running a search. onSearchRequested carries the new term, address, order type,
 * boxed time, category and source page, plus flags for parameter updates and for clearing
 * refinements.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public interface SearchCallbacks {
    void refresh();

    void onSearchRequested(
        String newSearchTerm,
        GHSIAddressDataModel newAddress,
        FulfillmentType orderType,
        Long time,
        String categoryId,
        String sourcePage,
        boolean hasParameterUpdate,
        boolean clearAllRefinements
    );
}
