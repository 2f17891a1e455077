/*
 * Two window units, HOURS and DAYS, with ordinals 0 and 1 in declaration order.
 */
package com.garvotia.corporate.allocation;

public enum WindowUnit {
    HOURS,
    DAYS
}
