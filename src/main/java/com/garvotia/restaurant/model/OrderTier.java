/*
 * Abstract model of one tier: a threshold type, an Integer threshold and extra preparation
 * minutes. It also holds the next delivery and pickup send times and arrival times as Joda
 * DateTime values. DeliveryTimes and OrderSendTimes both carry lists of these.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class OrderTier {

    /**
     * Gson reads and writes this type through ThresholdRuleValue.ThresholdRuleAdapter.
     */
    public static TypeAdapter<OrderTier> createTypeAdapter(Gson gson) {
        return new ThresholdRuleValue.ThresholdRuleAdapter(gson);
    }

    @SerializedName("threshold_type")
    public abstract String getThresholdType();

    /**
     * getThreshold declares no explicit key, unlike the other getters here.
     */
    public abstract Integer getThreshold();

    @SerializedName("additional_prep_time_minutes")
    public abstract Integer getAdditionalPrepTimeMinutes();

    @SerializedName("next_order_send_time_delivery")
    public abstract DateTime getNextOrderSendTimeDelivery();

    @SerializedName("next_order_send_time_pickup")
    public abstract DateTime getNextOrderSendTimePickup();

    @SerializedName("next_delivery_time")
    public abstract DateTime getNextDeliveryTime();

    @SerializedName("next_pickup_time")
    public abstract DateTime getNextPickupTime();
}
