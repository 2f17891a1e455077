/*
 * Six named checkout stages; declaration order sets each constant's ordinal().
 */
package com.garvotia.checkout.model;

public enum CheckoutStep {
    INCOMPLETE_PICKUP,
    DELIVERY,
    PICKUP,
    GEO,
    INCOMPLETE_DELIVERY,
    INDIVIDUAL_INFO
}
