/*
 * Constants for the kinds of order: standard, group or catering.
 */
package com.garvotia.cart;

public enum OrderType {
    STANDARD, GROUP, CATERING
}
