/*
 * A count plus a list of coupons. Each coupon is the nested Parcelable type, which carries an ID,
 * a type, a description, a minimum as text, and available, applied and combinable flags. It is
 * distinct from the top-level GHSICouponDataModel in the same package.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.ArrayList;

public interface GHSICouponListDataModel {

    public interface GHSICouponDataModel extends Parcelable {
        public String getId();
        public String getType();
        public String getDescription();
        public String getMinimum();
        public boolean isAvailable();
        public boolean isApplied();
        public boolean isCombinable();
    }

    public int getCount();

    public ArrayList<GHSICouponDataModel> getCoupons();

}
