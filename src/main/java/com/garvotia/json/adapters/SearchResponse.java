package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper object used to represent a search query response.
 */
public abstract class SearchResponse {
    /**
     * Id of the search.
     */
    @SerializedName("search_id")
    public abstract String searchId();

    /**
     * The returned search result.
     */
    @SerializedName("search_result")
    public abstract SearchResult searchResult();

    /**
     * Base search response request type adapter.
     */
    public static TypeAdapter<SearchResponse> typeAdapter(Gson gson) {
        // searchResult nests SearchMetadata, Pagination, SearchQuery and the result lists; each of
        // those three types declares its own typeAdapter factory.
        return new AbstractSearchResult.SearchResultTypeAdapter(gson);
    }
}
