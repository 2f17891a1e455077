/*
 * Describes the parameters of an availability query as abstract read-only accessors mapped to
 * snake_case JSON keys: restaurant, location mode, order type, earliest send time, variation and a
 * time picker schedule.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.garvotia.api.request2.MenuSchedule;
import org.joda.time.DateTime;

public abstract class AvailabilityRequest {

    /**
     * Hands Gson reading and writing to the adapter nested in AbstractOrderRequest, built around
     * the supplied Gson. Each call builds a new adapter.
     */
    public static TypeAdapter<AvailabilityRequest> typeAdapter(final Gson gson) {
        return new AbstractOrderRequest.OrderRequestTypeAdapter(gson);
    }

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    @SerializedName("location_mode")
    public abstract String locationMode();

    @SerializedName("order_type")
    public abstract String orderType();

    @SerializedName("earliest_order_send_time")
    public abstract DateTime earliestOrderSendTime();

    @SerializedName("variation_id")
    public abstract String variationId();

    @SerializedName("time_picker_request")
    public abstract MenuSchedule timePickerRequest();
}
