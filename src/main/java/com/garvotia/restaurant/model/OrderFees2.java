/*
 * Groups a currency code and a fee description with separate flat fees for delivery and pickup.
 * JSON handling goes to the adapter nested in FeeScheduleModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderFees2 {

    public static TypeAdapter <OrderFees2> typeAdapter(final Gson gson) {
        return new FeeScheduleModel.FeeScheduleTypeAdapter(gson);
    }

    public abstract String currencyCode();

    public abstract String feeDescription();

    @SerializedName("delivery_fee")
    public abstract FlatFee deliveryFee();

    @SerializedName("pickup_fee")
    public abstract FlatFee pickupFee();
}
