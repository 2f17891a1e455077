/*
 * Abstract model of order-send times: a delivery DateTime and a pickup DateTime, each followed by
 * a boxed "open" flag. It also holds the OrderTier list found on DeliveryTimes.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Gson reads and writes this type through BaseOrderSendTimes.BaseOrderSendTimesTypeAdapter.
 */
public abstract class OrderSendTimes {

    public static TypeAdapter<OrderSendTimes> createTypeAdapter(Gson gson) {
        return new BaseOrderSendTimes.BaseOrderSendTimesTypeAdapter(gson);
    }

    @SerializedName("order_send_time_delivery")
    public abstract DateTime getOrderSendTimeDelivery();

    /**
     * Each open flag sits right after its send time. Both flags are boxed, so they can be null.
     */
    @SerializedName("open_order_send_time_delivery")
    public abstract Boolean getOpenOrderSendTimeDelivery();

    @SerializedName("order_send_time_pickup")
    public abstract DateTime getOrderSendTimePickup();

    @SerializedName("open_order_send_time_pickup")
    public abstract Boolean getOpenOrderSendTimePickup();

    @SerializedName("order_tiers")
    public abstract List<OrderTier> getOrderTiers();
}
