/*
 * Lists the payment kinds, each carrying a raw string equal to its constant name; toString returns
 * that string and fromString maps a string back to its constant.
 */
package com.garvotia.payment;

public enum PaymentType {
    ANDROID_PAY("ANDROID_PAY"),
    APPLE_PAY("APPLE_PAY"),
    CASH("CASH"),
    CORPORATE_LINE_OF_CREDIT("CORPORATE_LINE_OF_CREDIT"),
    CREDIT_CARD("CREDIT_CARD"),
    GIFT_CARD("GIFT_CARD"),
    PAYPAL_EXPRESS("PAYPAL_EXPRESS"),
    PROMO_CODE("PROMO_CODE"),
    REWARD("REWARD"),
    AMEX_EXPRESS("AMEX_EXPRESS"),
    AMEX_PAY_WITH_POINTS("AMEX_PAY_WITH_POINTS");

    private String rawType;

    PaymentType(String type) {
        rawType = type;
    }

    @Override
    public String toString() {
        return rawType;
    }

    /**
     * Case-sensitive linear search over all constants. For example, CASH.fromString("GIFT_CARD")
     * gives GIFT_CARD and "cash" gives null; a null text throws NullPointerException.
     */
    public PaymentType fromString(String text) {
        for (PaymentType type : PaymentType.values()) {
            if (text.equals(type.rawType)) {
                return type;
            }
        }
        return null;
    }
}
