/*
 * Category header row; the factory fixes the type to CATEGORY_HEADER and stores a string resource
 * id for the title.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

public abstract class CouponHeaderItem implements CouponItem {

    public static CouponHeaderItem createHeader(int categoryStringId) {
        return new CouponHeaderItemImpl(CouponItemType.CATEGORY_HEADER, categoryStringId);
    }

    abstract int getCategoryStringId();
}
