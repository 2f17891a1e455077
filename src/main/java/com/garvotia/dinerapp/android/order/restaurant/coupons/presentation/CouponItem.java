/*
 * Common row contract: every coupon list entry reports its CouponItemType.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

public interface CouponItem {

    CouponItemType getItemType();
}
