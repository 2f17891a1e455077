/*
 * Names and describes a minimum order, holding its threshold as a boxed Integer alongside a
 * FlatFee.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MinimumOrder {
    public static TypeAdapter<MinimumOrder> typeAdapter(final Gson gson) {
        return new MinimumOrderModel.MinimumOrderTypeAdapter(gson);
    }

    public abstract String name();

    public abstract String description();

    /**
     * The value is boxed, so unboxing a missing threshold into an int throws NullPointerException.
     */
    @SerializedName("minimum_order_value_cents")
    public abstract Integer minimumOrderValueCents();

    public abstract FlatFee fee();
}
