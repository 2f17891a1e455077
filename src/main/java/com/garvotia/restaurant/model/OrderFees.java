/*
 * Abstract model grouping two fees: a service fee of type OrderFees2 under "service_fee" and a
 * MinimumOrder under "small_order_fee". RestaurantValue takes one of these.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OrderFees {

    /**
     * Gson reads and writes this type through ServiceFeesValue.ServiceFeesAdapter.
     */
    public static TypeAdapter<OrderFees> createTypeAdapter(Gson gson) {
        return new ServiceFeesValue.ServiceFeesAdapter(gson);
    }

    @SerializedName("service_fee")
    public abstract OrderFees2 getServiceFee();

    @SerializedName("small_order_fee")
    public abstract MinimumOrder getSmallOrderFee();
}
