/*
 * A past-order row that reports itself as not expandable; all of its data lives in PastOrderRow.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

public class PastOrderFixedRow extends PastOrderRow {

    public PastOrderFixedRow(PastOrderItem order, String restaurantName, long timestamp, PastOrderViewModel2 category) {
        super(order, restaurantName, timestamp, category);
    }

    @Override
    public boolean isExpandable() {
        return false;
    }
}
