/*
 * Final subclass of AbstractFacetValue forwarding the value, count, SearchScopeUrls target,
 * selected href, label and selected flag in order.
 */
package com.garvotia.search.json;

final class SearchQueryImpl extends AbstractFacetValue {

    SearchQueryImpl(
            String value,
            Long count,
            SearchScopeUrls searchTarget,
            String selectedHref,
            Label label,
            Boolean selected) {
        super(value, count, searchTarget, selectedHref, label, selected);
    }
}
