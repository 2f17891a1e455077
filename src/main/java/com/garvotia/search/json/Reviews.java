/*
 * Abstract review block that joins a ReviewSummary2 with a list of per-facet FacetedRating
 * statistics, each under its annotated JSON key. It is serialized through the adapter that
 * typeAdapter returns.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.ReviewSummary2;

import java.util.List;

public abstract class Reviews {

    @SerializedName("review_data")
    public abstract ReviewSummary2 getReviewData();

    @SerializedName("faceted_rating_list")
    public abstract List<FacetedRating> getFacetedRatings();

    // region Gson TypeAdapter
    public static TypeAdapter<Reviews> typeAdapter(Gson gson) {
        return new AutoReviewDataValue.ReviewDataTypeAdapter(gson);
    }
    //endregion
}
