/*
 * Value object holding an order id and a fulfillment type, the input SurveyListUseCase needs to
 * fetch surveys. Both are required and drive equals, hashCode and toString.
 */
package com.garvotia.dinerapp.android.review.base.domain;

import com.garvotia.dinerapp.android.order.FulfillmentType;

final class OrderSurveyParams extends SurveyListUseCase.Params {
  private final String orderId;
  private final FulfillmentType orderType;

  OrderSurveyParams(
      String orderId,
      FulfillmentType orderType) {
    // A null id or type fails here with a NullPointerException rather than later, inside the
    // service call.
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
  }

  @Override
  String orderId() {
    return orderId;
  }

  @Override
  FulfillmentType orderType() {
    return orderType;
  }

  @Override
  public String toString() {
    return "Param{"
        + "orderId=" + orderId + ", "
        + "orderType=" + orderType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyListUseCase.Params) {
      SurveyListUseCase.Params that = (SurveyListUseCase.Params) o;
      return (this.orderId.equals(that.orderId()))
          && (this.orderType.equals(that.orderType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Uses the same multiply-by-1000003-then-xor scheme as the other params types, so two params
    // with an equal id and type hash alike.
    h$ *= 1000003;
    h$ ^= orderId.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    return h$;
  }
}
