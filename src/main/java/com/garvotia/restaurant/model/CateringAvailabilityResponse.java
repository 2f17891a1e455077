/*
 * Abstract model of a single boxed catering flag stored under the "catering" key.
 * CateringAvailabilityResponseValue keeps the value, and each createTypeAdapter call builds a
 * fresh adapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CateringAvailabilityResponse {

    public static TypeAdapter<CateringAvailabilityResponse> createTypeAdapter(Gson gson) {
        // Gson reads and writes this type through AbstractCatering.CateringAdapter.
        return new AbstractCatering.CateringAdapter(gson);
    }

    @SerializedName("catering")
    public abstract Boolean getCatering();
}
