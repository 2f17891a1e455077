/*
 * Final subclass of AutoSearchResultValue whose constructor forwards, in order, a ResultSet, a
 * Pagination, a SearchState, the SortOption2 and Facet lists, a MarketContext, a Restaurant list
 * and ResultCountFlags.
 */
package com.garvotia.search.json;

import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

final class SearchResponseImpl extends AutoSearchResultValue {

    SearchResponseImpl(
            ResultSet resultMetadata,
            Pagination sponsoredMetadata,
            SearchState searchState,
            List<SortOption2> sortOptions,
            List<Facet> facets,
            MarketContext marketContext,
            List<Restaurant> restaurants,
            ResultCountFlags resultCountFlags) {
        super(resultMetadata, sponsoredMetadata, searchState, sortOptions, facets, marketContext, restaurants,
                resultCountFlags);
    }
}
