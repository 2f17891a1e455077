/*
 * Abstract search state holding a list of SearchFacet crumbs plus strings for query text, selected
 * location, current sort, sort direction and location mode, each under its snake_case key; Gson
 * handles it through SearchQuery.SearchQueryAdapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SearchState {

    public static TypeAdapter<SearchState> typeAdapter(Gson gson) {
        return new SearchQuery.SearchQueryAdapter(gson);
    }

    @SerializedName("crumb_list")
    public abstract List<SearchFacet> getCrumbList();

    @SerializedName("query_text")
    public abstract String getQueryText();

    @SerializedName("selected_location")
    public abstract String getSelectedLocation();

    @SerializedName("current_sort")
    public abstract String getCurrentSort();

    @SerializedName("sort_direction")
    public abstract String getSortDirection();

    @SerializedName("location_mode")
    public abstract String getLocationMode();
}
