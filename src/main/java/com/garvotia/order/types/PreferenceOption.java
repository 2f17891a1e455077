/*
 * Defines five constants with no fields; their ordinals follow declaration order.
 */
package com.garvotia.order.types;

public enum PreferenceOption {
    GREEN_INDICATOR,
    EMAIL_UNSUBSCRIBE,
    CHARITY_OPT_IN,
    FLAT_TIP,
    PERCENT_TIP
}
