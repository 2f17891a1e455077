/*
 * Final concrete search request value that forwards query text, page number, page size and sort
 * unchanged to SearchRequestValue.
 */
package com.garvotia.api.model;

final class AutoValue_OrderHistoryRequest extends SearchRequestValue {
    AutoValue_OrderHistoryRequest(String queryText, Integer pageNum, Integer pageSize, String sort) {
        super(queryText, pageNum, pageSize, sort);
    }
}
