/*
 * Final subclass of FacetBase; the six facet values, including the nullable Boolean hidden flag,
 * go to the superclass unchanged and in order.
 */
package com.garvotia.search.json;

final class SearchFacetImpl extends FacetBase {

    SearchFacetImpl(
            String facetName,
            String facetValue,
            String removeThisFacet,
            String gotoThisFacet,
            Boolean hidden,
            String facetId) {
        super(facetName, facetValue, removeThisFacet, gotoThisFacet, hidden, facetId);
    }
}
