/*
 * Enumerates four order actions: reorder, preorder, preorder while closed, and unavailable.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.model;

public enum OrderAction {
    REORDER,
    PREORDER,
    CLOSED_CAN_PREORDER,
    UNAVAILABLE;
}
