/*
 * Abstract model of one rating facet: its name and type strings, how many responses it got, how
 * many of those were positive, and a positive percentage. ReviewSummary carries a list of these.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes this type through RatingFacetBase.RatingFacetTypeAdapter.
 */
public abstract class FacetedRating {

    public static TypeAdapter<FacetedRating> createTypeAdapter(Gson gson) {
        return new RatingFacetBase.RatingFacetTypeAdapter(gson);
    }

    @SerializedName("facet_name")
    public abstract String getFacetName();

    @SerializedName("facet_type")
    public abstract String getFacetType();

    @SerializedName("response_count")
    public abstract Integer getResponseCount();

    @SerializedName("positive_response_count")
    public abstract Integer getPositiveResponseCount();

    /**
     * A separate Double value; nothing here derives it from the two counts above.
     */
    @SerializedName("positive_response_percentage")
    public abstract Double getPositiveResponsePercentage();
}
