/*
 * Works out the CouponParams.CouponStatus for a restaurant by combining two checks: whether the
 * restaurant reports any coupons, and whether one counts as applied. The applied check first needs
 * the given restaurant to match the one held in the CheckoutCache by non-blank id. It then looks
 * for a coupon whose id equals the location label stored in AppPreferences. Each missing piece
 * (null restaurant, blank ids, empty cart, blank label) yields false rather than an error.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CouponStatusChecker {

    private final AppPreferences session;
    private final CheckoutCache cart;

    CouponStatusChecker(AppPreferences session, CheckoutCache cart) {
        this.session = session;
        this.cart = cart;
    }

    /**
     * A null restaurant gives of(false, false).
     */
    public CouponParams.CouponStatus checkCoupons(GHSIRestaurantDataModel restaurant) {
        return CouponParams.CouponStatus.of(hasAnyCoupons(restaurant), isCouponApplied(restaurant));
    }

    private boolean hasAnyCoupons(GHSIRestaurantDataModel restaurant) {
        if (restaurant != null) {
            return restaurant.hasCoupons();
        } else {
            return false;
        }
    }

    /**
     * Example: event restaurant "42", cart restaurant "42", label "X" and coupon ids ["A", "X"]
     * give true. Cart restaurant "7" gives false before the coupon list is read.
     */
    private boolean isCouponApplied(GHSIRestaurantDataModel restaurant) {
        //restaurant is null
        if (restaurant == null) {
            return false;
        }

        //restaurant id is missing
        String eventRestaurantId = restaurant.getRestaurantId();
        if (StringUtils.isBlank(eventRestaurantId)) {
            return false;
        }

        //no restaurant in cart
        GHSIRestaurantDataModel cachedRestaurant = cart.getRestaurant();
        if (cachedRestaurant == null) {
            return false;
        }

        //a restaurant id is not in cart
        String cartRestaurantId = cachedRestaurant.getRestaurantId();
        if (StringUtils.isBlank(cartRestaurantId)) {
            return false;
        }

        //restaurants do not match
        if (!eventRestaurantId.equals(cartRestaurantId))
            return false;

        // This location label from AppPreferences is the value compared against coupon ids in
        // containsCoupon.
        String locationLabel = session.getLocationLabel();
        if (StringUtils.isBlank(locationLabel)) {
            return false;
        }

        return containsCoupon(restaurant, locationLabel);
    }

    private boolean containsCoupon(GHSIRestaurantDataModel restaurant, String couponId) {
        // Coupons with a blank id are skipped, and the first match returns at once. The for-each
        // over getCoupons() would throw NullPointerException on a null list.
        for (GHSICouponListDataModel.GHSICouponDataModel coupon : restaurant.getCoupons()) {
            if(StringUtils.isNotBlank(coupon.getId()) && couponId.equals(coupon.getId())) return true;
        }
        return false;
    }
}
