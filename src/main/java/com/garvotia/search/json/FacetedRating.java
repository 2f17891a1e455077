/*
 * Abstract per-facet rating statistics: total responses, positive responses, the positive share as
 * a Double, and a too-few flag. Every getter declares its snake_case JSON key, and typeAdapter
 * returns a new adapter bound to the supplied Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FacetedRating {

    @SerializedName("facet_name")
    public abstract String getFacetName();

    @SerializedName("facet_type")
    public abstract String getFacetType();

    @SerializedName("response_count")
    public abstract Integer getResponseCount();

    @SerializedName("positive_response_count")
    public abstract Integer getPositiveResponseCount();

    @SerializedName("positive_response_percentage")
    public abstract Double getPositiveResponsePercentage();

    @SerializedName("too_few")
    public abstract Boolean getTooFew();

    // region Gson TypeAdapter
    public static TypeAdapter<FacetedRating> typeAdapter(Gson gson) {
        return new FacetStats.FacetStatsAdapter(gson);
    }
    //endregion
}
