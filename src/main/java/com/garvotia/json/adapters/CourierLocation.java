/*
 * Abstract position sample for a courier: bearing, latitude, longitude and a Joda DateTime
 * timestamp, all held as boxed types that admit null. typeAdapter delegates to
 * LocationResponseModel.LocationTypeAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

public abstract class CourierLocation {
    public abstract Integer getBearing();

    public abstract Double getLatitude();

    public abstract Double getLongitude();

    public abstract DateTime getTimestamp();

    public static TypeAdapter<CourierLocation> typeAdapter(Gson gson) {
        return new LocationResponseModel.LocationTypeAdapter(gson);
    }
}
