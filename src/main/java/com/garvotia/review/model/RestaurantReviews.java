/*
 * Declares an abstract holder of a restaurant id string, a ReviewSummary annotated with the JSON
 * name "reviews", and a list of SortOption2 values from getRestaurants; createTypeAdapter hands
 * out ReviewGroupValue's nested adapter.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

public abstract class RestaurantReviews {
    public static TypeAdapter<RestaurantReviews> createTypeAdapter(Gson gson) {
        return new ReviewGroupValue.ReviewGroupTypeAdapter(gson);
    }

    public abstract String getRestaurantId();

    @SerializedName("reviews")
    public abstract ReviewSummary getReviewSummary();

    public abstract List<SortOption2> getRestaurants();

}
