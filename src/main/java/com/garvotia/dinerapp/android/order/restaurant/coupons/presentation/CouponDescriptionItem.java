/*
 * Description row whose factory always builds an immutable item typed AVAILABLE_DESCRIPTION,
 * holding nothing else.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

public abstract class CouponDescriptionItem implements CouponItem {

    public static CouponDescriptionItem createDescriptionItem() {
        return new CouponDescriptionItemImpl(CouponItemType.AVAILABLE_DESCRIPTION);
    }
}
