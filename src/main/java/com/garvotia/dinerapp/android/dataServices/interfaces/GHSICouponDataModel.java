/*
 * A read-only coupon view that gives both the minimum and the amount twice, as Integer cents and
 * as Float, plus its IDs and description.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSICouponDataModel {
    public String getId();
    public String getCouponId();
    public String getDescription();
    public String getRestaurantId();
    public Integer getMinimumAmountInCents();
    public Integer getAmountInCents();
    public Float getMinimumAmount();
    public Float getAmount();
}
