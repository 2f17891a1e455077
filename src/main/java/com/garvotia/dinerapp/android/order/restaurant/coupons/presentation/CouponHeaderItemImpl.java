/*
 * Immutable header row that holds its type and a title string resource id, with value equality
 * over both fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

final class CouponHeaderItemImpl extends CouponHeaderItem {
    private final CouponItemType itemType;
    /**
     * Stored without a check; the adapter later resolves it as a string resource, so it must be a
     * valid resource id.
     */
    private final int categoryStringId;

    CouponHeaderItemImpl(CouponItemType itemType, int categoryStringId) {
        if (itemType == null) {
            throw new NullPointerException("Null getItemType");
        }
        this.itemType = itemType;
        this.categoryStringId = categoryStringId;
    }

    @Override
    public CouponItemType getItemType() {
        return itemType;
    }

    @Override
    int getCategoryStringId() {
        return categoryStringId;
    }

    @Override
    public String toString() {
        return "CouponItemHeader{getItemType=" + itemType + ", categoryStringId=" + categoryStringId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CouponHeaderItem) {
            CouponHeaderItem that = (CouponHeaderItem) o;
            return itemType.equals(that.getItemType()) && categoryStringId == that.getCategoryStringId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so both the type and
        // the id affect the hash, in line with equals.
        int h = 1;
        h *= 1000003;
        h ^= itemType.hashCode();
        h *= 1000003;
        h ^= categoryStringId;
        return h;
    }
}
