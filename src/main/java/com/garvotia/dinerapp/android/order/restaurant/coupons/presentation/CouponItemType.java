/*
 * Row kinds; the adapter uses their ordinals as view-type ids.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

public enum CouponItemType {
    CATEGORY_HEADER,
    AVAILABLE,
    AVAILABLE_DESCRIPTION,
    NOT_AVAILABLE_YET
}
