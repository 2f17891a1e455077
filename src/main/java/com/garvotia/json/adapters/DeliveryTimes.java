/*
 * Abstract pair of pickup and delivery DateTime values stored under the pickup_time and
 * delivery_time keys. typeAdapter returns AbstractTimeWindow.TimeWindowAdapter built on the
 * supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class DeliveryTimes {
    @SerializedName("pickup_time")
    public abstract DateTime getPickupTime();

    @SerializedName("delivery_time")
    public abstract DateTime getDeliveryTime();

    public static TypeAdapter<DeliveryTimes> typeAdapter(Gson gson) {
        return new AbstractTimeWindow.TimeWindowAdapter(gson);
    }
}
