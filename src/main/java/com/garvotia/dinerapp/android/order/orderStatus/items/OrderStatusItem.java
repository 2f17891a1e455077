package com.garvotia.dinerapp.android.order.orderStatus.items;

/**
 * List items in order status.
 */
public abstract class OrderStatusItem {

    /**
     * Each factory fixes this value, so callers can switch on it instead of checking the class.
     */
    public abstract OrderStatusItemType getItemType();
}
