/*
 * Abstract pair of link strings, one under search_only and one under search_listing. Pagination
 * uses this type for each of its page links, and it is serialized through typeAdapter's adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchLink {

    @SerializedName("search_only")
    public abstract String getSearchOnly();

    @SerializedName("search_listing")
    public abstract String getSearchListing();

    // region Gson TypeAdapter
    public static TypeAdapter<SearchLink> typeAdapter(Gson gson) {
        return new SearchTermsBase.SearchTermsAdapter(gson);
    }
    //endregion
}
