/*
 * Fulfillment kinds paired with lowercase strings; toString gives the string and fromString maps
 * it back to the constant.
 */
package com.garvotia.enums;

public enum FulfillmentType {
    DELIVERY("delivery"),
    PICKUP("pickup"),
    DELIVERY_OR_PICKUP("delivery_or_pickup"),
    WITHIN("within");

    private final String value;

    FulfillmentType(String value) {
        this.value = value;
    }

    @Override
    public String toString(){
        return value;
    }

    /**
     * Matches case-sensitively against each stored string, so "Delivery" gives null like any
     * unknown text, while null text throws NullPointerException.
     */
    public static FulfillmentType fromString(String text) {
        for (FulfillmentType fulfillmentType : values() ) {
            if (text.equals(fulfillmentType.value)) {
                return fulfillmentType;
            }
        }
        return null;
    }
}
