/*
 * Abstract view of tracking data for one order: an estimated start and end time, an expected
 * delivery time, the order id, a list of timed events and courier location history. All six are
 * under explicit snake_case JSON keys, and a factory supplies the Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public abstract class OrderTracking {
    @SerializedName("estimate_start_time")
    public abstract DateTime estimateStartTime();

    @SerializedName("estimate_end_time")
    public abstract DateTime estimateEndTime();

    @SerializedName("expected_delivery_time")
    public abstract DateTime expectedDeliveryTime();

    @SerializedName("order_id")
    public abstract String orderId();

    @SerializedName("order_events")
    public abstract List<TrackingEvent> orderEvents();

    @SerializedName("delivery_tracking_info")
    public abstract CourierLocationHistory deliveryTrackingInfo();

    public static TypeAdapter<OrderTracking> typeAdapter(Gson gson) {
        return new OrderEstimate.OrderEstimateTypeAdapter(gson);
    }
}
