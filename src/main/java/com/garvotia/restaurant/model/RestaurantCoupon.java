/*
 * Describes a coupon: its id and code, a Money discount amount and a BigDecimal discount percent,
 * a minimum cart total, the remaining uses and an active flag. JSON handling goes to the adapter
 * nested in PromotionData.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public abstract class RestaurantCoupon {
    public static TypeAdapter<RestaurantCoupon> typeAdapter(final Gson gson) {
        return new PromotionData.PromotionTypeAdapter(gson);
    }

    public abstract String couponId();

    public abstract String couponCode();

    public abstract Money discountAmount();

    public abstract BigDecimal discountPercent();

    @SerializedName("minimum_cart_total")
    public abstract Money minimumCartTotal();

    public abstract Integer remainingUses();

    public abstract Boolean isActive();
}
