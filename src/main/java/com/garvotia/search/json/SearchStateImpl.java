/*
 * Final subclass of SearchQuery; the crumb list and five strings reach the superclass in order,
 * and since all five strings share a type, a swap would still compile.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchStateImpl extends SearchQuery {

    SearchStateImpl(
            List<SearchFacet> crumbList,
            String queryText,
            String selectedLocation,
            String currentSort,
            String sortDirection,
            String locationMode) {
        super(crumbList, queryText, selectedLocation, currentSort, sortDirection, locationMode);
    }
}
