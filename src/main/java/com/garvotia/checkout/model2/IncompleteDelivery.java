/*
 * Abstract string latitude and longitude pair, with a typeAdapter factory returning a new
 * GeoLocationModel.GeoLocationTypeAdapter for the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class IncompleteDelivery {

    public abstract String getLatitude();

    public abstract String getLongitude();

    public static TypeAdapter<IncompleteDelivery> typeAdapter(Gson gson) {
        return new GeoLocationModel.GeoLocationTypeAdapter(gson);
    }
}
