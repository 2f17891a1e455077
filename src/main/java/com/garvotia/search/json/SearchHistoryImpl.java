/*
 * Final subclass of AutoSearchMetaValue forwarding an attempt id, a SearchResult2 and a
 * SponsoredResult unchanged.
 */
package com.garvotia.search.json;

final class SearchHistoryImpl extends AutoSearchMetaValue {

    SearchHistoryImpl(
            String searchAttemptId,
            SearchResult2 searchResult,
            SponsoredResult sponsoredResults) {
        super(searchAttemptId, searchResult, sponsoredResults);
    }
}
