/*
 * Immutable value returned by the loader: the flattened item list and the index of the target
 * order's first item, or -1 when no order matched. A null list is rejected, and equals and
 * hashCode cover both fields.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;

import java.util.List;

final class OrderStatusResultValue extends OrderStatusLoader.OrderStatusResult {
    private final List<OrderStatusItem> listData;
    private final int firstOrderItemPosition;

    OrderStatusResultValue(
        List<OrderStatusItem> listData,
        int firstOrderItemPosition) {
        // Checked so that equals and hashCode can use listData directly.
        if (listData == null) {
            throw new NullPointerException("Null listData");
        }
        this.listData = listData;
        this.firstOrderItemPosition = firstOrderItemPosition;
    }

    @Override
    public List<OrderStatusItem> getListData() {
        return listData;
    }

    @Override
    public int getFirstOrderItemPosition() {
        return firstOrderItemPosition;
    }

    @Override
    public String toString() {
        return "Result{"
            + "listData=" + listData + ", "
            + "firstOrderItemPosition=" + firstOrderItemPosition
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusLoader.OrderStatusResult) {
            OrderStatusLoader.OrderStatusResult that = (OrderStatusLoader.OrderStatusResult) o;
            // Compares through the getters, so any OrderStatusResult with an equal list and the
            // same position is equal.
            return (this.listData.equals(that.getListData()))
                && (this.firstOrderItemPosition == that.getFirstOrderItemPosition());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.listData.hashCode();
        h$ *= 1000003;
        // The int position is mixed in as it is, with no further hashing.
        h$ ^= this.firstOrderItemPosition;
        return h$;
    }

}
