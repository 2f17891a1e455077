package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.order.types.OrderStatus;

import org.joda.time.DateTime;

/**
 * One entry of OrderTracking.orderEvents: an OrderStatus under JSON key "type" paired with a
 * DateTime under "event_time"; the class declares no builder.
 */
public abstract class TrackingEvent {
    /**
     * The Order status type.
     *
     * @return the type
     */
    @SerializedName("type")
    public abstract OrderStatus type();

    /**
     * The time of the event.
     *
     * @return the event_time
     */
    @SerializedName("event_time")
    public abstract DateTime eventTime();

    /**
     * Tracking event type adapter.
     *
     * @param gson the gson
     * @return the type adapter
     */
    public static TypeAdapter<TrackingEvent> typeAdapter(Gson gson) {
        return new AbstractTimedEvent.TimedEventTypeAdapter(gson);
    }
}
