/*
 * Final subclass of SearchScopeBase forwarding the search-only, full-search and listing-only
 * strings in that order.
 */
package com.garvotia.search.json;

final class SearchScopeUrlsImpl extends SearchScopeBase {

    SearchScopeUrlsImpl(String searchOnly, String fullSearch, String listingOnly) {
        super(searchOnly, fullSearch, listingOnly);
    }
}
