package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Each page link is a SearchLink; the snake_case keys come from the annotations, not the getter
 * names.
 */
public abstract class Pagination {

    @SerializedName("total_pages")
    public abstract Integer getTotalPages();

    @SerializedName("current_page")
    public abstract Integer getCurrentPage();

    @SerializedName("next_page")
    public abstract SearchLink getNextPage();

    @SerializedName("prev_page")
    public abstract SearchLink getPrevPage();

    @SerializedName("first_page")
    public abstract SearchLink getFirstPage();

    @SerializedName("last_page")
    public abstract SearchLink getLastPage();

    // region Gson TypeAdapter
    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new PagingBase.PagingAdapter(gson);
    }
    //endregion
}
