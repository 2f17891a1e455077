/*
 * Abstract search request with query text, page number, page size and sort, all of them nullable
 * object types. builder returns a fresh builder, and SearchRequestTypeAdapter converts instances
 * to and from JSON.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SearchRequest {
    public static SearchRequestBuilder builder() {
        return new AbstractOrderHistoryRequest.Builder();
    }

    public static TypeAdapter<SearchRequest> typeAdapter(Gson gson) {
        return new SearchRequestValue.SearchRequestTypeAdapter(gson);
    }

    public abstract String queryText();
    /**
     * Boxed Integer, so a page number or page size may be null; the adapter writes null for it.
     */
    public abstract Integer pageNum();
    public abstract Integer pageSize();
    public abstract String sort();

    public abstract static class SearchRequestBuilder {
        public abstract SearchRequestBuilder setPageNum(Integer pageNum);
        public abstract SearchRequest build();
        public abstract SearchRequestBuilder setPageSize(Integer pageSize);
    }
}
