package com.garvotia.dinerapp.android.account.utils.models;

public enum OrderStatus {
    UNKNOWN, UNCONFIRMED, CONFIRMED, OUT_FOR_DELIVERY, READY_FOR_PICKUP, COMPLETE, CANCELLED, REJECTED;

    /**
     * Finds the order status whose name matches the given string, ignoring case.
     * @param status the status name to look up
     * @return the matching order status, or {@link OrderStatus#REJECTED} if no match
     */
    public static OrderStatus fromString(String status) {
        // The match is against the constant names ignoring case, so "out_for_delivery" matches but
        // "out for delivery" does not. A null status matches nothing and yields REJECTED.
        for (OrderStatus v : values()) {
            if (v.toString().equalsIgnoreCase(status)) {
                return v;
            }
        }

        return REJECTED;
    }
}
