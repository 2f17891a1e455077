/*
 * Abstract model of the next delivery and pickup times and their order-send cutoffs, each a Joda
 * DateTime. It also holds the OrderTier list that OrderSendTimes exposes under the same
 * "order_tiers" key. Every createTypeAdapter call builds a new
 * DeliveryTimesValue.DeliveryTimesAdapter around the given Gson.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public abstract class DeliveryTimes {

    public static TypeAdapter<DeliveryTimes> createTypeAdapter(Gson gson) {
        return new DeliveryTimesValue.DeliveryTimesAdapter(gson);
    }

    @SerializedName("next_delivery_time")
    public abstract DateTime getNextDeliveryTime();

    @SerializedName("next_pickup_time")
    public abstract DateTime getNextPickupTime();

    @SerializedName("next_cutoff_order_send_time_delivery")
    public abstract DateTime getNextCutoffOrderSendTimeDelivery();

    @SerializedName("next_cutoff_order_send_time_pickup")
    public abstract DateTime getNextCutoffOrderSendTimePickup();

    @SerializedName("order_tiers")
    public abstract List<OrderTier> getOrderTiers();
}
