/*
 * Names the account screen sections whose load outcome LoadStateTracker records as keys of its
 * result and request maps.
 */
package com.garvotia.dinerapp.android.account.utils;

public enum AccountSection {
    RECENT_ORDERS,
    FUTURE_ORDERS,
    ACTIVE_ORDERS,
    CUISINES_RIBBONS,
    GO_TO_RESTAURANTS,
    SAVED_RESTAURANTS,
    RECOMMENDED_RESTAURANTS,
    POPULAR_RESTAURANTS,
    FREE_DELIVERY_RESTAURANTS,
    FASTEST_DELIVERY_RESTAURANTS,
    CLOSEST_RESTAURANTS,
    DEALS_RESTAURANTS,
}
