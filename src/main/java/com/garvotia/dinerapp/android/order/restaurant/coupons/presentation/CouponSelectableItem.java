/*
 * Coupon row that can be tapped, or shown as not yet available. It carries the selection state,
 * the display text and two coupon ids.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

public abstract class CouponSelectableItem implements CouponItem {

    /**
     * A null type, description or finalAppliedCouponId makes construction throw; couponId alone
     * may be null.
     */
    public static CouponSelectableItem createSelectableItem(CouponItemType couponItemType,
                                                            boolean couponSelected,
                                                            String description,
                                                            String couponId,
                                                            String finalAppliedCouponId) {
        return new CouponSelectableItemImpl(couponItemType, couponSelected, description,
                couponId, finalAppliedCouponId);
    }

    public abstract boolean isSelected();

    public abstract String getDescription();

    public abstract String getCouponId();

    public abstract String getFinalAppliedCouponId();
}
