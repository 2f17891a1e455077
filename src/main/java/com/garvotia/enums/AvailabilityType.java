/*
 * Two constants, BLACKOUT and WHITEIN, with no attached data or behaviour.
 */
package com.garvotia.enums;

public enum AvailabilityType {

    BLACKOUT,
    WHITEIN;
}
