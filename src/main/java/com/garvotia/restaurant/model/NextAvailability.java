/*
 * Abstract model of an availability flag plus the next available and next unavailable dates, kept
 * as Strings rather than DateTime. Adapters come from AvailabilityBase.AvailabilityTypeAdapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class NextAvailability {

    public static TypeAdapter<NextAvailability> createTypeAdapter(Gson gson) {
        return new AvailabilityBase.AvailabilityTypeAdapter(gson);
    }

    public abstract Boolean getAvailable();

    @SerializedName("next_available_date")
    public abstract String getNextAvailableDate();

    @SerializedName("next_unavailable_date")
    public abstract String getNextUnavailableDate();

}
