/*
 * Immutable value holding a coupon id and a restaurant id, both required, with accessors plus
 * equality and hashing based on those two ids.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

abstract class AddCouponRequestValue extends CouponRequest {
    private final String couponId;
    private final String restaurantId;

    /**
     * Either id being null throws NullPointerException, so equals and hashCode below can call
     * methods on both fields without null checks.
     */
    AddCouponRequestValue(String couponId, String restaurantId) {
        if (couponId == null) {
            throw new NullPointerException("Null couponId");
        }
        this.couponId = couponId;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
    }

    @Override
    @SerializedName("coupon_id")
    public String couponId() {
        return couponId;
    }

    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public String toString() {
        return "AddCouponRequest{couponId=" + couponId + ", restaurantId=" + restaurantId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CouponRequest, not only this class, and compares through its accessors, so
        // another implementation with the same two ids is equal.
        if (o instanceof CouponRequest) {
            CouponRequest that = (CouponRequest) o;
            return couponId.equals(that.couponId()) && restaurantId.equals(that.restaurantId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so this is ((couponId hash ^ 0xf4243) * 1000003) ^
        // restaurantId hash, and the int product wraps on overflow.
        return (couponId.hashCode() ^ 0xf4243) * 1000003 ^ restaurantId.hashCode();
    }
}
