/*
 * Concrete final order model that the reading adapter creates; it forwards all six fields
 * unchanged to its superclass.
 */
package com.garvotia.review.request;

final class OrderReviewStateValue extends OrderReviewStateBase {

  OrderReviewStateValue(
      String orderId,
      String orderDate,
      String orderState,
      String restaurantId,
      String whenFor,
      Boolean preorder) {
    super(orderId, orderDate, orderState, restaurantId, whenFor, preorder);
  }
}
