package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Meta Data object used to represent page trackers within search results.
 */
public abstract class Pagination {
    /**
     * The total number of pages.
     */
    @SerializedName("total_pages")
    public abstract Integer totalPages();

    /**
     * The current page number.
     */
    @SerializedName("current_page")
    public abstract Integer currentPage();

    /**
     * Base pagination request type adapter.
     */
    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        // Both page values are boxed Integers, and unboxing a null one throws
        // NullPointerException, so check them before comparing currentPage with totalPages.
        return new AbstractPagination.PaginationTypeAdapter(gson);
    }
}
