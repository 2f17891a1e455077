/*
 * Forwards the six coupon fields to AbstractCoupon in the same order as Coupon's accessors, adding
 * nothing else.
 */
package com.garvotia.checkout.model2;

final class CouponDetails extends AbstractCoupon {

    CouponDetails(
            String id,
            String couponId,
            String name,
            Integer amount,
            String restaurantId,
            Integer minimumAmount) {
        super(
                id,
                couponId,
                name,
                amount,
                restaurantId,
                minimumAmount
        );
    }
}
