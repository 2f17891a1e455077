/*
 * Abstract delivery courier with id, name, Vehicle, phone, photo URL and Geolocation; only
 * photo_url declares an explicit JSON key. typeAdapter returns a DriverModel.DriverTypeAdapter for
 * the given Gson, and DeliveryCourierResponseModel provides a field-backed implementation.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeliveryCourier {
    public abstract String getCourierId();

    public abstract String getName();

    public abstract Vehicle getVehicle();

    public abstract String getPhone();

    @SerializedName("photo_url")
    public abstract String getPhotoUrl();

    public abstract Geolocation getGeo();

    public static TypeAdapter<DeliveryCourier> typeAdapter(Gson gson) {
        return new DriverModel.DriverTypeAdapter(gson);
    }
}
