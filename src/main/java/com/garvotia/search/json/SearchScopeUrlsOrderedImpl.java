/*
 * Final subclass of SearchTargetBase whose constructor takes fullSearch before searchOnly, unlike
 * SearchScopeUrlsImpl.
 */
package com.garvotia.search.json;

final class SearchScopeUrlsOrderedImpl
extends com.garvotia.search.json.SearchTargetBase {

    SearchScopeUrlsOrderedImpl(String fullSearch, String searchOnly, String listingOnly) {
        super(fullSearch, searchOnly, listingOnly);
    }
}
