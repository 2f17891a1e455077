/*
 * Abstract override entry: an AvailabilityType under the key override_type, plus Joda start and
 * end DateTime values. Only the type carries a SerializedName, and typeAdapter builds the Gson
 * adapter from the caller's Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.enums.AvailabilityType;

import org.joda.time.DateTime;

public abstract class ScheduleOverride {

    @SerializedName("override_type")
    public abstract AvailabilityType getOverrideType();

    public abstract DateTime getStartTime();

    public abstract DateTime getEndTime();

    // region Gson TypeAdapter
    public static TypeAdapter<ScheduleOverride> typeAdapter(Gson gson) {
        return new AbstractDateOverride.DateOverrideAdapter(gson);
    }
    //endregion
}
