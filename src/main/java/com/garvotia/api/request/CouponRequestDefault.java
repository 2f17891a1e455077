/*
 * Final concrete coupon request; both ids go unchanged to CouponRequestValue.
 */
package com.garvotia.api.request;

final class CouponRequestDefault extends CouponRequestValue {
    CouponRequestDefault(String couponId, String restaurantId) {
        super(couponId, restaurantId);
    }
}
