/*
 * Enum with one constant, CLASSIC, so values() has length one.
 */
package com.garvotia.checkout.model;

public enum PaymentStyle {
    CLASSIC
}
