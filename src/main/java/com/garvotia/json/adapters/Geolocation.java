/*
 * Abstract latitude and longitude pair read from the lat and lng keys. typeAdapter returns
 * CoordinatesModel.CoordinatesTypeAdapter, and DeliveryGeolocationResponseModel is a field-backed
 * value implementation.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Geolocation {
    @SerializedName("lat")
    public abstract Double getLatitude();

    @SerializedName("lng")
    public abstract Double getLongitude();

    public static TypeAdapter<Geolocation> typeAdapter(Gson gson) {
        return new CoordinatesModel.CoordinatesTypeAdapter(gson);
    }
}
