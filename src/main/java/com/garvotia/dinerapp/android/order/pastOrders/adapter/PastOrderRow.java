/*
 * Base record for one entry in the past-order list, holding the order, restaurant name, timestamp
 * and category, all fixed at construction; subclasses decide only whether the row can expand.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

public abstract class PastOrderRow {

    private final PastOrderItem order;
    private final String name;
    private final long timestamp;
    private final PastOrderRow2 category;

    public PastOrderRow(PastOrderItem order, String restaurantName, long timestamp, PastOrderRow2 category) {
        this.order = order;
        this.name = restaurantName;
        this.timestamp = timestamp;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public abstract boolean isExpandable();

    public PastOrderItem getOrder() {
        return order;
    }

    public PastOrderRow2 getCategory() {
        return category;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
