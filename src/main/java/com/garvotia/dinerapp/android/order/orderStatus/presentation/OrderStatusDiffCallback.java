/*
 * Tells DiffUtil how the old and new order status lists line up. Row identity is decided by item
 * type alone, so any two rows of the same kind count as the same row. Content equality then
 * decides whether that row is rebound: message rows compare message, header and event time, while
 * tracking and restaurant rows compare only the order id.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import android.support.v7.util.DiffUtil;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusEventItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.RestaurantItem;
import com.garvotia.dinerapp.android.order.orderStatus.items.TrackingItem;
import com.garvotia.dinerapp.android.utils.order.OrderStatusMessage;

import java.util.List;

public class OrderStatusDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists are stored as given, not copied, so they must stay unchanged until calculateDiff
     * returns.
     */
    private final List<OrderStatusItem> oldItems;
    private final List<OrderStatusItem> newItems;

    OrderStatusDiffCallback(List<OrderStatusItem> oldItems,
                            List<OrderStatusItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions past either list's end are treated as different rather than indexed.
        if (oldItemPosition >= oldItems.size() || newItemPosition >= newItems.size()) {
            return false;
        }

        final OrderStatusItem oldItem = oldItems.get(oldItemPosition);
        final OrderStatusItem newItem = newItems.get(newItemPosition);

        // Because only types are compared, a changed message row is reported as an update of an
        // existing row, not as a removal plus an insertion.
        return oldItem.getItemType() == newItem.getItemType();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldItemPosition >= oldItems.size() || newItemPosition >= newItems.size()) {
            return false;
        }

        final OrderStatusItem oldItem = oldItems.get(oldItemPosition);
        final OrderStatusItem newItem = newItems.get(newItemPosition);

        // The types are checked before the switch, so every cast below is to the class that
        // matches both items.
        if (oldItem.getItemType() != newItem.getItemType()) {
            return false;
        }

        switch (oldItem.getItemType()) {
            case ORDER_STATUS_MESSAGE_ITEM:
                String oldEventTime = ((OrderStatusEventItem) oldItem).getEvent().getOrderEventTime();
                String newEventTime = ((OrderStatusEventItem) newItem).getEvent().getOrderEventTime();

                OrderStatusMessage oldMessage = ((OrderStatusEventItem) oldItem).getMessage();
                OrderStatusMessage newMessage = ((OrderStatusEventItem) newItem).getMessage();

                // equals is called on the old item's values, so the old message, header and time
                // must be non-null. A null in the new item just yields false.
                return (oldMessage.message().equals(newMessage.message())
                        && oldMessage.header().equals(newMessage.header())
                        && oldEventTime.equals(newEventTime));
            case TRACKING_ITEM:
                // Only the order id is compared, so a tracking row for the same order with a new
                // status reports no change and is not rebound.
                return isSameOrder(((TrackingItem) oldItem).getPastOrder(),
                        ((TrackingItem) newItem).getPastOrder());
            case RESTAURANT_ITEM:
                return isSameOrder(((RestaurantItem) oldItem).getPastOrder(),
                        ((RestaurantItem) newItem).getPastOrder());
            default:
                // Unknown types are treated as changed, which forces a rebind.
                return false;
        }
    }

    private boolean isSameOrder(GHSIPastOrderDataModel old, GHSIPastOrderDataModel updated) {
        // The old order's id must be non-null; the new id may be null and then compares unequal.
        return old.getOrderId().equals(updated.getOrderId());
    }
}
