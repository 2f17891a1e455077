/*
 * Abstract page of diner search results: page size and number, counts, the query with its sort
 * field and order, and the matching diners. Gson handling is delegated to AbstractSearchResponse's
 * adapter.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SearchResults {
    /**
     * The count getters return primitive int, so implementations cannot report a missing value as
     * null.
     */
    public abstract int getPageSize();

    public abstract int getPageNumber();

    public abstract int getResultCount();

    public abstract String getQuery();

    @SerializedName("sort_field")
    public abstract String getSortField();

    @SerializedName("sort_order")
    public abstract String getSortOrder();

    @SerializedName("total_hits")
    public abstract int getTotalHits();

    @SerializedName("total_pages")
    public abstract int getTotalPages();

    public abstract List<CorporateDiner> getHits();

    public static TypeAdapter<SearchResults> typeAdapter(final Gson gson) {
        return new AbstractSearchResponse.SearchResponseTypeAdapter(gson);
    }
}
