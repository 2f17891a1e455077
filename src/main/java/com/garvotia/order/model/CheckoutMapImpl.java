/*
 * Final CartsModel subclass that passes the map of keys to CheckoutSummary values through
 * unchanged.
 */
package com.garvotia.order.model;

import java.util.Map;

final class CheckoutMapImpl extends CartsModel {

    CheckoutMapImpl(Map<String, CheckoutSummary> paymentsByType) {
        super(paymentsByType);
    }
}
