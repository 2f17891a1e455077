/*
 * Sort options for past orders, each carrying its own lower-case string.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

public enum PastOrdersSortOrder {
    DEFAULT ("default"),
    RATING ("rating"),
    RESTAURANT_NAME ("restaurant_name"),
    RESTAURANT_NAME_DESC ("restaurant_name_desc");

    private String rawString;

    private PastOrdersSortOrder(String raw) {
        rawString = raw;
    }

    /**
     * String concatenation and String.valueOf yield this raw value, while name() still gives the
     * constant name.
     */
    @Override
    public String toString() {
        return rawString;
    }
}
