/*
 * Carries the same three string keys as SearchScopeUrls but declares full_search first, and uses
 * its own adapter, SearchTargetBase.SearchTargetTypeAdapter, so the two types are not
 * interchangeable.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchScopeUrlsOrdered {

    public static TypeAdapter<SearchScopeUrlsOrdered> typeAdapter(Gson gson) {
        return new SearchTargetBase.SearchTargetTypeAdapter(gson);
    }

    @SerializedName("full_search")
    public abstract String getFullSearch();

    @SerializedName("search_only")
    public abstract String getSearchOnly();

    @SerializedName("listing_only")
    public abstract String getListingOnly();
}
