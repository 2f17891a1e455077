/*
 * A past-order row that reports itself as expandable and otherwise carries the same order, name,
 * timestamp and category as any PastOrderRow.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

public class PastOrderCollapsibleRow extends PastOrderRow {

    public PastOrderCollapsibleRow(PastOrderItem order, String restaurantName, long timestamp, OrderIdentifier category) {
        super(order, restaurantName, timestamp, category);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }
}
