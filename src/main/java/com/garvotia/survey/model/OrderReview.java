/*
 * Declares an order review as an order id, an order date, a numeric state, a string read by
 * getRestaurantId and a Boolean read by getWhenFor. typeAdapter returns ReviewModel's nested
 * adapter.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderReview {

    @SerializedName("order_id") public abstract String getOrderId();

    public abstract String getOrderDate();

    public abstract Integer getOrderState();

    @SerializedName("review_text") public abstract String getRestaurantId();

    @SerializedName("recent_order") public abstract Boolean getWhenFor();

    public static TypeAdapter<OrderReview> typeAdapter(Gson gson) {
        return new ReviewModel.ReviewAdapter(gson);
    }
}
