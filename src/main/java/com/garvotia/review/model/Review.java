/*
 * Declares the abstract review value exchanged as JSON: text fields, an Integer count, two Long
 * dates, a list of responses and a list of menu items. createTypeAdapter returns ReviewBase's
 * hand-written adapter, which writes the names annotated here and builds a ReviewImpl on read.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Review {

    public static TypeAdapter<Review> createTypeAdapter(Gson gson) {
        return new ReviewBase.ReviewTypeAdapter(gson);
    }

    public abstract String getContent();

    public abstract String getReviewer();

    @SerializedName("star_rating")
    public abstract String getStarRating();

    @SerializedName("diner_type")
    public abstract String getDinerType();

    @SerializedName("review_count")
    public abstract Integer getReviewCount();

    /**
     * Both dates stay raw Long numbers; ReviewBase's adapter reads and writes them with no unit or
     * zone conversion.
     */
    @SerializedName("review_created_date")
    public abstract Long getReviewCreatedDate();

    @SerializedName("reviewer_last_order_from_customer_date")
    public abstract Long getReviewerLastOrderFromCustomerDate();

    public abstract String getId();

    public abstract String getSentiment();

    public abstract List<ReviewResponse> getResponses();

    @SerializedName("menu_items")
    public abstract List<MenuItem2> getMenuItems();


}
