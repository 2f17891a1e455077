/*
 * Immutable value class for a coupon row. The constructor checks for nulls, the getters return the
 * stored fields, and equals, hashCode and toString cover all five fields. Equality accepts any
 * CouponSelectableItem, so it compares through the getters.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

final class CouponSelectableItemImpl extends CouponSelectableItem {
    private final CouponItemType itemType;
    private final boolean selected;
    private final String description;
    /**
     * The only field allowed to be null; equals and hashCode handle that case explicitly.
     */
    private final String couponId;
    /**
     * Id of the coupon already applied to the cart. The presenter compares it with couponId and
     * treats an empty string as no applied coupon.
     */
    private final String finalAppliedCouponId;

    CouponSelectableItemImpl(CouponItemType itemType, boolean selected, String description, String couponId,
                             String finalAppliedCouponId) {
        if (itemType == null) {
            throw new NullPointerException("Null getItemType");
        }
        this.itemType = itemType;
        this.selected = selected;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.couponId = couponId;
        // The checks run in field order, so when both description and finalAppliedCouponId are
        // null, the description error is the one thrown.
        if (finalAppliedCouponId == null) {
            throw new NullPointerException("Null finalAppliedCouponId");
        }
        this.finalAppliedCouponId = finalAppliedCouponId;
    }

    @Override
    public CouponItemType getItemType() {
        return itemType;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCouponId() {
        return couponId;
    }

    @Override
    public String getFinalAppliedCouponId() {
        return finalAppliedCouponId;
    }

    @Override
    public String toString() {
        return "CouponItemModel{getItemType=" + itemType + ", isCouponSelected=" + selected + ", description="
                + description + ", couponId=" + couponId + ", finalAppliedCouponId=" + finalAppliedCouponId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CouponSelectableItem) {
            CouponSelectableItem that = (CouponSelectableItem) o;
            return itemType.equals(that.getItemType())
                    && selected == that.isSelected()
                    && description.equals(that.getDescription())
                    && (couponId == null ? that.getCouponId() == null : couponId.equals(that.getCouponId()))
                    && finalAppliedCouponId.equals(that.getFinalAppliedCouponId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= itemType.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        // A null couponId contributes 0, which matches the null-equals-null rule in equals.
        h ^= couponId == null ? 0 : couponId.hashCode();
        h *= 1000003;
        h ^= finalAppliedCouponId.hashCode();
        return h;
    }
}
