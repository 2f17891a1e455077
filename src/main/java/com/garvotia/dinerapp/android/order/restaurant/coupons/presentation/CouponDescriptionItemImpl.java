/*
 * Immutable value holder for the description row. It keeps only the item type, rejects a null type
 * when constructed, and bases equality and hashing on that type alone.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

final class CouponDescriptionItemImpl extends CouponDescriptionItem {
    private final CouponItemType itemType;

    CouponDescriptionItemImpl(CouponItemType itemType) {
        if (itemType == null) {
            throw new NullPointerException("Null itemType");
        }
        this.itemType = itemType;
    }

    @Override
    public CouponItemType getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return "CouponItemDescription{itemType=" + itemType + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CouponDescriptionItem qualifies, not just this class, so two description rows of the
        // same type are equal.
        if (o instanceof CouponDescriptionItem) {
            CouponDescriptionItem that = (CouponDescriptionItem) o;
            return itemType.equals(that.getItemType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= itemType.hashCode();
        return h;
    }
}
