package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Meta Data object used to represent search statistics.
 */
public abstract class SearchMetadata {
    /**
     * The entire size of the result set.
     */
    @SerializedName("total_results")
    public abstract Long totalResults();

    /**
     * The size of the current result set.
     */
    @SerializedName("result_count")
    public abstract Integer resultCount();

    /**
     * The number of results per page.
     */
    @SerializedName("page_size")
    public abstract Integer pageSize();

    /**
     * Base metadata stat type adapter.
     */
    public static TypeAdapter<SearchMetadata> typeAdapter(Gson gson) {
        // totalResults is a Long while resultCount and pageSize are Integers; mixing them in
        // arithmetic widens to long, and unboxing a null one throws NullPointerException.
        return new AbstractSearchStats.SearchStatsTypeAdapter(gson);
    }
}
