/*
 * Records two yes/no coupon facts for a restaurant under the keys "restaurant coupons_available"
 * and "restaurant coupons_applied", each written as the string YES or NO. The nested CouponStatus
 * is the input type, and of() builds it as a CouponsValue. CouponStatusChecker is one place that
 * builds it from restaurant and cart data.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponParams extends TrackingDimension<CouponParams.CouponStatus> {
    CouponParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(CouponStatus status) {
        Map<String, Object> params = new HashMap<>();
        params.put("restaurant coupons_available", status.getHasCoupons() ? "YES" : "NO");
        params.put("restaurant coupons_applied", status.getCouponsApplied() ? "YES" : "NO");
        return params;
    }

    @Override
    protected List<String> keys() {
        // Lists the same two keys that toMap always writes.
        return Arrays.asList("restaurant coupons_available", "restaurant coupons_applied");
    }

    public static abstract class CouponStatus {

        /**
         * Static factory, so callers never name CouponsValue, which stays package-private.
         */
        public static CouponStatus of(boolean hasCoupons, boolean couponsApplied) {
            return new CouponsValue(hasCoupons, couponsApplied);
        }

        public abstract boolean getHasCoupons();

        public abstract boolean getCouponsApplied();
    }
}
