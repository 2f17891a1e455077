/*
 * Enumerates six order capability states: direct to menu, none, reorderable, preorderable, and two
 * restaurant-closed cases.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.model;

public enum OrderCapability {
    DIRECT_TO_MENU,
    NO_CAPABILITY_AVAILABLE,
    REORDERABLE,
    PREORDERABLE,
    RESTAURANT_CLOSED,
    RESTAURANT_CLOSED_CAN_PREORDER;
}
