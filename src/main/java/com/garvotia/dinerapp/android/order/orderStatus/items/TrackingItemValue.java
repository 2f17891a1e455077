/*
 * Concrete immutable tracking item holding its type tag, past order and order status, all
 * required. equals accepts any TrackingItem and compares the three values through its getters, and
 * hashCode combines them in the same order.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * List item for order tracking.
 */
final class TrackingItemValue extends TrackingItem {
    private final OrderStatusItemType itemType;
    private final GHSIPastOrderDataModel pastOrder;
    private final GHSIOrderStatusDataModel orderStatus;

    TrackingItemValue(
        OrderStatusItemType itemType,
        GHSIPastOrderDataModel pastOrder,
        GHSIOrderStatusDataModel orderStatus) {
        // All three are checked here, so equals and hashCode can dereference them without null
        // checks.
        if (itemType == null) {
            throw new NullPointerException("Null itemType");
        }
        this.itemType = itemType;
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
    public OrderStatusItemType getItemType() {
        return itemType;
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
        return "OrderStatusTrackingItem{"
            + "itemType=" + itemType + ", "
            + "pastOrder=" + pastOrder + ", "
            + "orderStatus=" + orderStatus
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrackingItem) {
            TrackingItem that = (TrackingItem) o;
            // Because the comparison goes through the getters, a different TrackingItem subclass
            // with the same values counts as equal.
            return (this.itemType.equals(that.getItemType()))
                && (this.pastOrder.equals(that.getPastOrder()))
                && (this.orderStatus.equals(that.getOrderStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The running value starts at 1 and is multiplied by 1000003 before each field hash is
        // XORed in.
        h$ ^= this.itemType.hashCode();
        h$ *= 1000003;
        h$ ^= this.pastOrder.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderStatus.hashCode();
        return h$;
    }

}
