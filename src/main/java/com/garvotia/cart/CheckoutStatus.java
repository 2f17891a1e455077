/*
 * Constants for checkout states: active, deleted, complete and soft checkout.
 */
package com.garvotia.cart;

public enum CheckoutStatus {
    ACTIVE,
    DELETED,
    CHECKOUT_COMPLETE,
    SOFT_CHECKOUT
}
