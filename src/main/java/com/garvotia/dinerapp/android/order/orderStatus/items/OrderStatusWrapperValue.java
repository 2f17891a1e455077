/*
 * Immutable pair of a past order and its status that rejects null for either part. equals accepts
 * any OrderStatusWrapper and compares both parts through its getters, and hashCode combines both.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

final class OrderStatusWrapperValue extends OrderStatusWrapper {
    private final GHSIPastOrderDataModel pastOrder;
    private final GHSIOrderStatusDataModel orderStatus;

    OrderStatusWrapperValue(
        GHSIPastOrderDataModel pastOrder,
        GHSIOrderStatusDataModel orderStatus) {
        // Both parts are required, since the loader reads the restaurant id, the order type and
        // the events from them without checks.
        if (pastOrder == null) {
            throw new NullPointerException("Null pastOrder");
        }
        this.pastOrder = pastOrder;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatus");
        }
        this.orderStatus = orderStatus;
    }

    @Override
    public GHSIPastOrderDataModel getPastOrder() {
        return pastOrder;
    }

    @Override
    public GHSIOrderStatusDataModel getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String toString() {
        return "OrderStatusWrapper{"
            + "pastOrder=" + pastOrder + ", "
            + "orderStatus=" + orderStatus
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusWrapper) {
            OrderStatusWrapper that = (OrderStatusWrapper) o;
            // Compares through the getters, so a different OrderStatusWrapper subclass with equal
            // parts is equal too.
            return (this.pastOrder.equals(that.getPastOrder()))
                && (this.orderStatus.equals(that.getOrderStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Each field is multiplied in by 1000003 and then XORed, so swapping the two parts gives a
        // different hash.
        h$ ^= this.pastOrder.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderStatus.hashCode();
        return h$;
    }

}
