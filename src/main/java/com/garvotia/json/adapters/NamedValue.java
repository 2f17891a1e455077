/*
 * Final AbstractSearchResult subclass that passes a result id string and its SearchResult to the
 * parent unchanged.
 */
package com.garvotia.json.adapters;

final class NamedValue extends
    AbstractSearchResult {
    NamedValue(String searchResultId, SearchResult searchResult) {
        super(searchResultId, searchResult);
    }
}
