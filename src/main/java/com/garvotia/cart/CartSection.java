/*
 * Constants for the four cart sections: lines, coupons, fulfillment info and tip.
 */
package com.garvotia.cart;

public enum CartSection {
    LINES,
    COUPONS,
    FULFILLMENT_INFO,
    TIP
}
