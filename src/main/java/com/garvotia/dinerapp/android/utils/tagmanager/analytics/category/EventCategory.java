/*
 * Declares the event category constants only, with no fields or methods. Inserting or reordering
 * entries changes the ordinals of the constants after that point.
 */
package com.garvotia.dinerapp.android.utils.tagmanager.analytics.category;

public enum EventCategory {
    GENERAL,
    ORDER,
    RTP,
    TRANSACTION,
    COUPONS,
    FIRM_ASSOCIATION,
    ORDER_TRACKING,
    FUTURE_ORDER,
    MENU_ITEM_BADGE,
    DONATION_STATUS,
    RESTAURANT_AVAILABILITY,
    CATERING,
    ATTRIBUTION,
    FEEDBACK,
    LOYALTY,
    LINE_OF_CREDIT,
    APP_ENTRY,
    CROSS_SELL
}
