/*
 * Holds an order id, an optional order number and a list of survey entries as an immutable object
 * with field-based equality. orderId and reviewSurveyList are required and rejected on null.
 * orderNumber may be null, and equals and hashCode treat null as its own value: null equals only
 * null, and it hashes as 0.
 */
package com.garvotia.dinerapp.android.review.base.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewSurveyDataModel;

import java.util.List;

abstract class $AutoValue_ReviewSurveyFragmentArgs extends ReviewSurveyFragmentArgs {

  private final String orderId;
  private final String orderNumber;
  private final List<GHSIOrderReviewSurveyDataModel> reviewSurveyList;

  $AutoValue_ReviewSurveyFragmentArgs(
      String orderId,
      String orderNumber,
      List<GHSIOrderReviewSurveyDataModel> reviewSurveyList) {
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    // orderNumber is the only field stored without a null check, which is why equals and hashCode
    // guard it.
    this.orderNumber = orderNumber;
    if (reviewSurveyList == null) {
      throw new NullPointerException("Null reviewSurveyList");
    }
    // The list is kept by reference, not copied here, so later changes made through the caller's
    // reference show up in the getter, equals and hashCode.
    this.reviewSurveyList = reviewSurveyList;
  }

  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public String getOrderNumber() {
    return orderNumber;
  }

  @Override
  public List<GHSIOrderReviewSurveyDataModel> getReviewSurveyList() {
    return reviewSurveyList;
  }

  @Override
  public String toString() {
    return "ReviewSurveyFragmentArgs{"
        + "orderId=" + orderId + ", "
        + "orderNumber=" + orderNumber + ", "
        + "reviewSurveyList=" + reviewSurveyList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewSurveyFragmentArgs) {
      ReviewSurveyFragmentArgs that = (ReviewSurveyFragmentArgs) o;
      // The list comparison uses List.equals, which needs the same elements in the same order.
      return (this.orderId.equals(that.getOrderId()))
           && ((this.orderNumber == null) ? (that.getOrderNumber() == null) : this.orderNumber.equals(that.getOrderNumber()))
           && (this.reviewSurveyList.equals(that.getReviewSurveyList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    // A null order number contributes 0, so the XOR step leaves the multiplied hash unchanged.
    h ^= (orderNumber == null) ? 0 : orderNumber.hashCode();
    h *= 1000003;
    h ^= reviewSurveyList.hashCode();
    return h;
  }

}
