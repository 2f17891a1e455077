/*
 * Abstract top-level search response: a search id, the main SearchResult2 and a separate
 * SponsoredResult, each under its annotated JSON key. typeAdapter returns a new adapter bound to
 * the caller's Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchResultWrapper {

    //region instance variables
    @SerializedName("search_id")
    public abstract String getSearchId();

    @SerializedName("search_result")
    public abstract SearchResult2 getSearchResult();

    @SerializedName("sponsored_result")
    public abstract SponsoredResult getSponsoredResult();
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<SearchResultWrapper> typeAdapter(Gson gson) {
        return new AutoSearchMetaValue.SearchMetaTypeAdapter(gson);
    }
    //endregion
}
