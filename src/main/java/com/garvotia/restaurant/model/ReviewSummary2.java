/*
 * Counts total and valid reviews and holds one top Review. JSON handling goes to the adapter
 * nested in ReviewStatsModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ReviewSummary2 {

    public static TypeAdapter<ReviewSummary2> typeAdapter(final Gson gson) {
        return new ReviewStatsModel.ReviewStatsTypeAdapter(gson);
    }

    @SerializedName("total_count")
    public abstract Integer totalCount();

    /**
     * The valid count is stored apart from totalCount, and nothing here checks that it stays at or
     * below the total.
     */
    @SerializedName("valid_count")
    public abstract Integer validCount();

    @SerializedName("top_review")
    public abstract Review topReview();
}
