/*
 * Final concrete search result page that forwards all nine values unchanged to
 * AbstractSearchResponse.
 */
package com.garvotia.api.response;

import java.util.List;

final class SearchResultsImpl extends AbstractSearchResponse {
    SearchResultsImpl(final int pageSize,
                      final int pageNumber,
                      final int resultCount,
                      final String query,
                      final String sortField,
                      final String sortOrder,
                      final int totalHits,
                      final int totalPages,
                      final List<CorporateDiner> hits) {
        // Order matters: pageSize, pageNumber and resultCount are all ints, as are totalHits and
        // totalPages, so swapping any two still compiles.
        super(pageSize, pageNumber, resultCount, query, sortField, sortOrder, totalHits, totalPages, hits);
    }
}
