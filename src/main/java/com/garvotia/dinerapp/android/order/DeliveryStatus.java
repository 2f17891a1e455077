/*
 * Lists the stages a delivery can be in, each printing as its own constant name, and parses status
 * text back into a stage.
 */
package com.garvotia.dinerapp.android.order;

import com.garvotia.dinerapp.android.utils.StringUtils;

public enum DeliveryStatus {
    ESTIMATED("ESTIMATED"),
    COMMITTED("COMMITTED"),
    ASSIGNED("ASSIGNED"),
    IN_TRANSIT("IN_TRANSIT"),
    DELIVERED("DELIVERED"),
    CANCELED("CANCELED"),
    REJECTED("REJECTED");

    private String value;

    DeliveryStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Matching ignores case, so "in_transit" gives IN_TRANSIT; blank or unknown text gives null,
     * which callers must check for.
     */
    public static DeliveryStatus fromString(String status) {
        if (StringUtils.isBlank(status)) {
            return null;
        }
        for (DeliveryStatus candidate : DeliveryStatus.values()) {
            if (candidate.toString().equalsIgnoreCase(status)) {
                return candidate;
            }
        }
        return null;
    }
}
