/*
 * Declares a coupon as two ids, a display name, an integer amount, the restaurant it belongs to
 * and a minimum amount. Serialization goes through typeAdapter to the adapter nested in
 * AbstractCoupon.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Coupon {

    public abstract String id();

    @SerializedName("coupon_id")
    public abstract String couponId();

    public abstract String name();

    public abstract Integer amount();

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    @SerializedName("minimum_amount")
    public abstract Integer minimumAmount();

    public static TypeAdapter<Coupon> typeAdapter(Gson gson) {
        return new AbstractCoupon.CouponTypeAdapter(gson);
    }
}
