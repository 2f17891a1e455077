/*
 * Abstract courier summary holding id, name, photo URL and vehicle type, with each multiword
 * property mapped to a snake_case JSON key through SerializedName. typeAdapter returns a
 * CourierModel.CourierTypeAdapter built with the caller's Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CourierInfo {
    @SerializedName("courier_id")
    public abstract String getCourierId();

    public abstract String getName();

    @SerializedName("photo_url")
    public abstract String getPhotoUrl();

    @SerializedName("vehicle_type")
    public abstract String getVehicleType();

    public static TypeAdapter<CourierInfo> typeAdapter(Gson gson) {
        return new CourierModel.CourierTypeAdapter(gson);
    }
}
