/*
 * Enum of threshold kinds; fromString returns the constant whose name exactly matches the input
 * (case-sensitive) and returns null for any other input, including null.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

public enum ThresholdType {

    ORDER_AMOUNT_CENTS;

    public static ThresholdType fromString(String input) {
        for (ThresholdType thresholdType : ThresholdType.values()) {
            if (thresholdType.name().equals(input)) {
                return thresholdType;
            }
        }
        return null;
    }
}
