/*
 * Abstract snapshot of courier tracking: the current CourierLocation, a list of recent ones, the
 * start and end DateTime of that span, its length in seconds and the CourierInfo for the courier.
 * Every getter except getCourier names its JSON key. typeAdapter returns
 * CourierLocationHistoryValue.CourierLocationHistoryTypeAdapter for the supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public abstract class CourierLocationHistory {
    @SerializedName("current_courier_location")
    public abstract CourierLocation getCurrentLocation();

    @SerializedName("recent_courier_locations")
    public abstract List<CourierLocation> getRecentLocations();

    @SerializedName("courier_location_start_time")
    public abstract DateTime getStartTime();

    @SerializedName("courier_location_end_time")
    public abstract DateTime getEndTime();

    /**
     * The duration is kept as its own value and is not worked out here from getStartTime and
     * getEndTime.
     */
    @SerializedName("locations_duration_seconds")
    public abstract Integer getDurationSeconds();

    public abstract CourierInfo getCourier();

    public static TypeAdapter<CourierLocationHistory> typeAdapter(Gson gson) {
        return new CourierLocationHistoryValue.CourierLocationHistoryTypeAdapter(gson);
    }
}
