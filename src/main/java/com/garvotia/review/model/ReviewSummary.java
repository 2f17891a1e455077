/*
 * Declares abstract paging numbers (a Long total count, Integer total pages and current page), a
 * separate diner review detail, a list of reviews under the JSON name "review", a Double
 * restaurant score and an Integer rating count; createTypeAdapter returns ReviewPageValue's nested
 * adapter.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ReviewSummary {

    public static TypeAdapter<ReviewSummary> createTypeAdapter(Gson gson) {
        return new ReviewPageValue.ReviewPageTypeAdapter(gson);
    }

    @SerializedName("total_count")
    public abstract Long getTotalCount();

    @SerializedName("total_pages")
    public abstract Integer getTotalPages();

    @SerializedName("current_page")
    public abstract Integer getCurrentPage();

    @SerializedName("diner_review_detail")
    public abstract Review getDinerReviewDetail();

    @SerializedName("review")
    public abstract List<Review> getReviews();

    @SerializedName("restaurant_score")
    public abstract Double getRestaurantScore();

    @SerializedName("rating_count")
    public abstract Integer getRatingCount();

}
