/*
 * An immutable order record that implements OrderModel. The constructor fills six fields and the
 * getters return them unchanged. equals, hashCode and toString are built from the same six fields.
 * Any field may be null, and equals and hashCode treat null as a value of its own.
 */
package com.garvotia.review.request;

import com.google.gson.annotations.SerializedName;

abstract class OrderReviewRequestModelValue extends OrderModel {
  /**
   * Every field may be null: the constructor stores each argument as given, with no checks.
   */
  private final String orderId;
  private final String orderDate;
  private final String orderState;
  private final String restaurantId;
  private final String whenFor;
  private final Boolean preorder;

  OrderReviewRequestModelValue(
      String orderId,
      String orderDate,
      String orderState,
      String restaurantId,
      String whenFor,
      Boolean preorder) {
    this.orderId = orderId;
    this.orderDate = orderDate;
    this.orderState = orderState;
    this.restaurantId = restaurantId;
    this.whenFor = whenFor;
    this.preorder = preorder;
  }

  @SerializedName("order_id")
  @Override
  public String getOrderId() {
    return orderId;
  }

  @SerializedName("order_date")
  @Override
  public String getOrderDate() {
    return orderDate;
  }

  @SerializedName("order_state")
  @Override
  public String getOrderState() {
    return orderState;
  }

  @SerializedName("restaurant_id")
  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @SerializedName("when_for")
  @Override
  public String getWhenFor() {
    return whenFor;
  }

  @Override
  public Boolean getPreorder() {
    return preorder;
  }

  @Override
  public String toString() {
    return "OrderReviewRequestModel{"
        + "orderId=" + orderId + ", "
        + "orderDate=" + orderDate + ", "
        + "orderState=" + orderState + ", "
        + "restaurantId=" + restaurantId + ", "
        + "whenFor=" + whenFor + ", "
        + "preorder=" + preorder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrderModel, not only this class, and reads the other side through its getters,
    // so two different implementations with the same six values compare equal. A null field
    // matches only a null on the other side.
    if (o instanceof OrderModel) {
      OrderModel that = (OrderModel) o;
      return ((this.orderId == null) ? (that.getOrderId() == null) : this.orderId.equals(that.getOrderId()))
          && ((this.orderDate == null) ? (that.getOrderDate() == null) : this.orderDate.equals(that.getOrderDate()))
          && ((this.orderState == null) ? (that.getOrderState() == null) : this.orderState.equals(that.getOrderState()))
          && ((this.restaurantId == null) ? (that.getRestaurantId() == null) : this.restaurantId.equals(that.getRestaurantId()))
          && ((this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor()))
          && ((this.preorder == null) ? (that.getPreorder() == null) : this.preorder.equals(that.getPreorder()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counted as 0,
    // so field order changes the result. Example first step: orderId "a" (hash 97) gives 1000003 ^
    // 97 = 999970 before the next multiply, which may overflow and wrap.
    int h = 1;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : this.orderId.hashCode();
    h *= 1000003;
    h ^= (orderDate == null) ? 0 : this.orderDate.hashCode();
    h *= 1000003;
    h ^= (orderState == null) ? 0 : this.orderState.hashCode();
    h *= 1000003;
    h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
    h *= 1000003;
    h ^= (whenFor == null) ? 0 : this.whenFor.hashCode();
    h *= 1000003;
    h ^= (preorder == null) ? 0 : this.preorder.hashCode();
    return h;
  }

}
