/*
 * Abstract set of three strings under search_only, full_search and listing_only, serialized
 * through a SearchScopeBase.SearchScopeTypeAdapter built on the given Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchScopeUrls {

    public static TypeAdapter<SearchScopeUrls> typeAdapter(Gson gson) {
        return new SearchScopeBase.SearchScopeTypeAdapter(gson);
    }

    @SerializedName("search_only")
    public abstract String getSearchOnly();

    @SerializedName("full_search")
    public abstract String getFullSearch();

    @SerializedName("listing_only")
    public abstract String getListingOnly();
}
