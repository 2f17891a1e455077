package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Data object used to represent search queries.
 */
public abstract class SearchQuery {
    /**
     * Raw text used for search queries.
     */
    @SerializedName("query_text")
    public abstract String queryText();

    /**
     * This has no SerializedName, unlike queryText; how it maps to JSON rests with the adapter
     * returned below.
     */
    public abstract String normalizedQuery();

    /**
     * Base search request type adapter.
     */
    public static TypeAdapter<SearchQuery> typeAdapter(Gson gson) {
        return new AbstractSearchQuery.SearchQueryTypeAdapter(gson);
    }
}
