/*
 * Final subclass of AbstractFieldFilter forwarding a property name and its HighlightingValue list.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchResultsImpl extends AbstractFieldFilter {

    SearchResultsImpl(String propertyName, List<HighlightingValue> valueList) {
        super(propertyName, valueList);
    }
}
