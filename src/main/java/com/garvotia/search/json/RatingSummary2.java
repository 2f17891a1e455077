/*
 * Abstract rating summary read and written by RatingSummary.RatingSummaryAdapter, exposing a
 * Double count, a String value, a too_few flag and two Bayesian Double figures under the
 * snake_case keys on its getters.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RatingSummary2 {

    public static TypeAdapter<RatingSummary2> typeAdapter(Gson gson) {
        return new RatingSummary.RatingSummaryAdapter(gson);
    }

    @SerializedName("rating_count")
    public abstract Double getRatingCount();

    @SerializedName("rating_value")
    public abstract String getRatingValue();

    @SerializedName("too_few")
    public abstract Boolean getTooFew();

    @SerializedName("rating_bayesian_half_point")
    public abstract Double getRatingBayesianHalfPoint();

    @SerializedName("rating_bayesian10_point")
    public abstract Double getRatingBayesian10Point();
}
