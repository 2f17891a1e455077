/*
 * Abstract model of review data: a ReviewSummary2 body, a list of FacetedRating entries and a
 * boxed flag under faceted_rating_too_few. RestaurantSummaryValue and RestaurantValue each take
 * one.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ReviewSummary {

    /**
     * Gson reads and writes this type through FacetedReviewBase.FacetedReviewTypeAdapter.
     */
    public static TypeAdapter<ReviewSummary> createTypeAdapter(Gson gson) {
        return new FacetedReviewBase.FacetedReviewTypeAdapter(gson);
    }

    @SerializedName("review_data")
    public abstract ReviewSummary2 getReviewData();

    @SerializedName("faceted_rating_list")
    public abstract List<FacetedRating> getFacetedRatings();

    /**
     * Boxed, so it can be null, and unboxing a null throws NullPointerException.
     */
    @SerializedName("faceted_rating_too_few")
    public abstract Boolean getFacetedRatingTooFew();
}
