package com.garvotia.dinerapp.android.order.orderStatus.items;

/**
 * Discriminate different item types.
 */
public enum OrderStatusItemType {
    /**
     * The TrackingItem, OrderStatusEventItem and RestaurantItem factories each set exactly one of
     * these.
     */
    TRACKING_ITEM,
    ORDER_STATUS_MESSAGE_ITEM,
    RESTAURANT_ITEM,
}
