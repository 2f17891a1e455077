/*
 * Abstract model of a rating count and a rating value, both kept as Strings, so numeric use needs
 * parsing first. Adapters come from RatingSummaryBase.RatingTypeAdapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RatingSummary {

    public static TypeAdapter<RatingSummary> createTypeAdapter(Gson gson) {
        return new RatingSummaryBase.RatingTypeAdapter(gson);
    }

    @SerializedName("rating_count")
    public abstract String getRatingCount();

    @SerializedName("rating_value")
    public abstract String getRatingValue();
}
