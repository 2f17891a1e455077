package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Enum to represent supported payment tokens, and a helper function which converts strings to the corresponding payment token.
 */
public enum PaymentTokenEnum {

    CREDIT_CARD("CREDIT_CARD"),
    PAYPAL_EXPRESS("PAYPAL_EXPRESS"),
    ANDROID_PAY("ANDROID_PAY"),
    AMEX_EXPRESS("AMEX_EXPRESS"),
    /**
     * VENMO's string differs from its constant name, so parse with fromString rather than valueOf.
     */
    VENMO("VENMO_PAY");

    private String rawString;

    PaymentTokenEnum(String rawString) {
        this.rawString = rawString;
    }

    public String toString() {
        return rawString;
    }

    /**
     * Matches exact, case-sensitive strings. Blank or unrecognised text returns null instead of
     * throwing.
     */
    public static PaymentTokenEnum fromString(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        for (PaymentTokenEnum paymentTokenEnum : PaymentTokenEnum.values()) {
            if (paymentTokenEnum.toString().equals(text)) {
                return paymentTokenEnum;
            }
        }
        return null;
    }
}
