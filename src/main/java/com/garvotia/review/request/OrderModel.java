/*
 * Abstract order model with six getters; typeAdapter returns the Gson adapter from
 * OrderReviewStateBase that reads and writes it.
 */
package com.garvotia.review.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderModel {

  public static TypeAdapter<OrderModel> typeAdapter(Gson gson) {
    return new OrderReviewStateBase.OrderReviewStateTypeAdapter(gson);
  }

  /**
   * The adapter hard-codes these same JSON keys as string literals, so a key changed here must
   * also be changed there.
   */
  @SerializedName("order_id")
  public abstract String getOrderId();

  @SerializedName("order_date")
  public abstract String getOrderDate();

  @SerializedName("order_state")
  public abstract String getOrderState();

  @SerializedName("restaurant_id")
  public abstract String getRestaurantId();

  @SerializedName("when_for")
  public abstract String getWhenFor();

  public abstract Boolean getPreorder();
}
