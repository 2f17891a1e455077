/*
 * Pairs an AvailabilityRequest with delivery and pickup time slots, grouped under String keys.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.TreeMap;

public abstract class DeliveryTimes2 {

    public static TypeAdapter<DeliveryTimes2> typeAdapter(final Gson gson) {
        return new TimesRequestBase.TimesRequestTypeAdapter(gson);
    }

    @SerializedName("request")
    public abstract AvailabilityRequest request();

    /**
     * TreeMap keeps its keys in natural String order, so "10" iterates before "9". The same holds
     * for pickupTimes.
     */
    @SerializedName("delivery_times")
    public abstract TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes();

    @SerializedName("pickup_times")
    public abstract TreeMap<String, List<DeliveryTimeSlot>> pickupTimes();
}
