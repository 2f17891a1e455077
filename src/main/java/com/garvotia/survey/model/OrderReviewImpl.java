/*
 * Concrete order review that passes all five constructor values straight to ReviewModel unchanged.
 */
package com.garvotia.survey.model;

final class OrderReviewImpl extends ReviewModel {
    OrderReviewImpl(String orderId, String orderDate, Integer orderState, String restaurantId, Boolean whenFor) {
        super(orderId, orderDate, orderState, restaurantId, whenFor);
    }
}
