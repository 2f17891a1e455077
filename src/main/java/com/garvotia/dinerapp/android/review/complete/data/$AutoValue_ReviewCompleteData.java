/*
 * Immutable value holder for ReviewCompleteData with a mutable Builder that fills it. The rating,
 * restaurant name and restaurant id are optional. The two lists are required: the constructor and
 * the list setters reject null, and build() reports every list still unset in one exception.
 * equals, hashCode and toString all read the same five fields, so instances compare by value.
 */
package com.garvotia.dinerapp.android.review.complete.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

import java.util.List;

abstract class $AutoValue_ReviewCompleteData extends ReviewCompleteData {

  private final Integer rating;

  private final String restaurantName;

  private final String restaurantId;

  private final List<GHSIOrderReviewDataModel> orderReviews;

  private final List<GHSIPastOrderDataModel> reviewableOrders;

  /**
   * Only the two lists are checked for null, while rating, name and id may be null. The lists are
   * kept by reference, so later changes to a caller's list show through this object.
   */
  $AutoValue_ReviewCompleteData(
      Integer rating,
      String restaurantName,
      String restaurantId,
      List<GHSIOrderReviewDataModel> orderReviews,
      List<GHSIPastOrderDataModel> reviewableOrders) {
    this.rating = rating;
    this.restaurantName = restaurantName;
    this.restaurantId = restaurantId;
    if (orderReviews == null) {
      throw new NullPointerException("Null orderReviews");
    }
    this.orderReviews = orderReviews;
    if (reviewableOrders == null) {
      throw new NullPointerException("Null reviewableOrders");
    }
    this.reviewableOrders = reviewableOrders;
  }

  @Override
  public Integer getRating() {
    return rating;
  }

  @Override
  public String getRestaurantName() {
    return restaurantName;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public List<GHSIOrderReviewDataModel> getOrderReviews() {
    return orderReviews;
  }

  @Override
  public List<GHSIPastOrderDataModel> getReviewableOrders() {
    return reviewableOrders;
  }

  @Override
  public String toString() {
    // The name and id print under the labels reviewedRestaurantName and reviewedRestaurantId, and
    // each list prints through its own toString.
    return "ReviewCompleteData{"
        + "rating=" + rating + ", "
        + "reviewedRestaurantName=" + restaurantName + ", "
        + "reviewedRestaurantId=" + restaurantId + ", "
        + "orderReviews=" + orderReviews + ", "
        + "reviewableOrders=" + reviewableOrders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ReviewCompleteData and reads the other side through its getters, so a different
    // subclass holding the same values is equal. The three nullable fields match null only with
    // null. The lists use List.equals, so element order matters.
    if (o instanceof ReviewCompleteData) {
      ReviewCompleteData that = (ReviewCompleteData) o;
      return (this.rating == null ? that.getRating() == null : this.rating.equals(that.getRating()))
           && (this.restaurantName == null ? that.getRestaurantName() == null : this.restaurantName.equals(that.getRestaurantName()))
           && (this.restaurantId == null ? that.getRestaurantId() == null : this.restaurantId.equals(that.getRestaurantId()))
           && (this.orderReviews.equals(that.getOrderReviews()))
           && (this.reviewableOrders.equals(that.getReviewableOrders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash (0 for null), letting int overflow wrap. For example, the first step turns
    // 1 into 1000003 before rating's hash is XORed in. The same five values feed equals, so equal
    // objects get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (rating == null) ? 0 : rating.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantName == null) ? 0 : restaurantName.hashCode();
    h$ *= 1000003;
    h$ ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= orderReviews.hashCode();
    h$ *= 1000003;
    h$ ^= reviewableOrders.hashCode();
    return h$;
  }

  /**
   * Each setter returns this for chaining, and setters may be called in any order or repeatedly,
   * with the last value winning.
   */
  static final class Builder extends ReviewCompleteData.Builder {
    private Integer rating;
    private String restaurantName;
    private String restaurantId;
    private List<GHSIOrderReviewDataModel> orderReviews;
    private List<GHSIPastOrderDataModel> reviewableOrders;
    Builder() {
    }
    @Override
    public ReviewCompleteData.Builder setRating(Integer rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public ReviewCompleteData.Builder setRestaurantName(String restaurantName) {
      this.restaurantName = restaurantName;
      return this;
    }
    @Override
    public ReviewCompleteData.Builder setRestaurantId(String restaurantId) {
      this.restaurantId = restaurantId;
      return this;
    }
    @Override
    public ReviewCompleteData.Builder setOrderReviews(List<GHSIOrderReviewDataModel> orderReviews) {
      // Fails at the call rather than at build(), so an explicit null never gets as far as the
      // missing-properties check.
      if (orderReviews == null) {
        throw new NullPointerException("Null orderReviews");
      }
      this.orderReviews = orderReviews;
      return this;
    }
    @Override
    public ReviewCompleteData.Builder setReviewableOrders(List<GHSIPastOrderDataModel> reviewableOrders) {
      if (reviewableOrders == null) {
        throw new NullPointerException("Null reviewableOrders");
      }
      this.reviewableOrders = reviewableOrders;
      return this;
    }
    @Override
    public ReviewCompleteData build() {
      // Collects every unset required list before failing. With neither list set, the message
      // reads "Missing required properties: orderReviews reviewableOrders". Optional fields that
      // were never set stay null.
      String missing = "";
      if (this.orderReviews == null) {
        missing += " orderReviews";
      }
      if (this.reviewableOrders == null) {
        missing += " reviewableOrders";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReviewCompleteData(
          this.rating,
          this.restaurantName,
          this.restaurantId,
          this.orderReviews,
          this.reviewableOrders);
    }
  }

}
