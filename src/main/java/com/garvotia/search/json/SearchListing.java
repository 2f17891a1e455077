/*
 * Abstract listing of search hits: an id, ResultSet totals, Pagination, the restaurants on this
 * page and a sponsored block. Only listing_id and sponsored_result declare a JSON key, and
 * typeAdapter builds the Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SearchListing {

    //region instance variables

    @SerializedName("listing_id")
    public abstract String getListingId();

    public abstract ResultSet getResultSet();

    public abstract Pagination getPagination();

    public abstract List<Restaurant> getRestaurants();

    @SerializedName("sponsored_result")
    public abstract SponsoredResult getSponsoredResult();
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<SearchListing> typeAdapter(Gson gson) {
        return new SearchResult.SearchResultAdapter(gson);
    }
    //endregion
}
