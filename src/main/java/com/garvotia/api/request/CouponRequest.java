/*
 * Coupon request with a coupon id and a restaurant id under snake_case JSON names; typeAdapter
 * hands Gson the adapter nested in CouponRequestValue.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CouponRequest {
    @SerializedName("coupon_id")
    public abstract String couponId();

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    public static TypeAdapter<CouponRequest> typeAdapter(Gson gson) {
        return new CouponRequestValue.GsonTypeAdapter(gson);
    }
}
