/*
 * Defines two constants, ALCOHOL and LARGE_ORDER, carrying no extra data.
 */
package com.garvotia.order.types;

public enum OrderFlag {
    ALCOHOL, LARGE_ORDER
}
