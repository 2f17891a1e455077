/*
 * Abstract sponsored block with its own id, ResultSet totals and restaurants, using the same
 * ResultSet and Restaurant types as SearchListing. typeAdapter supplies a new Gson adapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class SponsoredResult {
    @SerializedName("search_sponsored_id")
    public abstract String getSearchSponsoredId();

    public abstract ResultSet getResultSet();

    public abstract List<Restaurant> getRestaurants();

    // region Gson TypeAdapter
    public static TypeAdapter<SponsoredResult> typeAdapter(Gson gson) {
        return new AutoSponsoredResultValue.SponsoredResultTypeAdapter(gson);
    }
    //endregion
}
