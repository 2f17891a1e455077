/*
 * Abstract latitude and longitude pair, both held as strings, whose typeAdapter returns a new
 * AutoValueGeoLocation.GeoLocationTypeAdapter for the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class GeoInfo {

    public abstract String getLatitude();

    public abstract String getLongitude();

    public static TypeAdapter<GeoInfo> typeAdapter(Gson gson) {
        return new AutoValueGeoLocation.GeoLocationTypeAdapter(gson);
    }
}
