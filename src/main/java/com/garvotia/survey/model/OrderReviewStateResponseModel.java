/*
 * Immutable order review record holding an order id, a state, a rating, review text and a
 * recent-order flag, all of which may be null. The getters inherited from OrderReview expose these
 * under order-style names; for example, getOrderState returns the Integer rating. equals compares
 * with any OrderReview through those getters, and hashCode mixes the five fields in order.
 */
package com.garvotia.survey.model;

import com.google.gson.annotations.SerializedName;

abstract class OrderReviewStateResponseModel extends OrderReview {

  private final String orderId;
  private final String state;
  private final Integer rating;
  private final String reviewText;
  private final Boolean recentOrder;

  OrderReviewStateResponseModel(
      String orderId,
      String state,
      Integer rating,
      String reviewText,
      Boolean recentOrder) {
    this.orderId = orderId;
    this.state = state;
    this.rating = rating;
    this.reviewText = reviewText;
    this.recentOrder = recentOrder;
  }

  @SerializedName("order_id")
  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public String getOrderDate() {
    return state;
  }

  @Override
  public Integer getOrderState() {
    return rating;
  }

  /**
   * Returns the review text field, which the review_text key names.
   */
  @SerializedName("review_text")
  @Override
  public String getRestaurantId() {
    return reviewText;
  }

  @SerializedName("recent_order")
  @Override
  public Boolean getWhenFor() {
    return recentOrder;
  }

  @Override
  public String toString() {
    return "OrderReviewStateResponseModel{"
        + "orderId=" + orderId + ", "
        + "state=" + state + ", "
        + "rating=" + rating + ", "
        + "reviewText=" + reviewText + ", "
        + "recentOrder=" + recentOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderReview) {
      OrderReview that = (OrderReview) o;
      // Fields are compared null-safely one by one. rating uses Integer.equals, so two separate
      // Integer objects both holding 4 still match, and a null rating matches only a null.
      return (this.orderId == null ? that.getOrderId() == null
          : this.orderId.equals(that.getOrderId()))
          && (this.state == null ? that.getOrderDate() == null
          : this.state.equals(that.getOrderDate()))
          && (this.rating == null ? that.getOrderState() == null
          : this.rating.equals(that.getOrderState()))
          && (this.reviewText == null ? that.getRestaurantId() == null
          : this.reviewText.equals(that.getRestaurantId()))
          && (this.recentOrder == null ? that.getWhenFor() == null
          : this.recentOrder.equals(that.getWhenFor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Null fields hash as 0; at each step the running value is multiplied by 1000003, with int
    // overflow wrapping, and the next field is XORed in.
    h$ ^= (orderId == null) ? 0 : this.orderId.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : this.rating.hashCode();
    h$ *= 1000003;
    h$ ^= (reviewText == null) ? 0 : this.reviewText.hashCode();
    h$ *= 1000003;
    h$ ^= (recentOrder == null) ? 0 : this.recentOrder.hashCode();
    return h$;
  }

}
