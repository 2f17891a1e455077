/*
 * Declares a single scheduled DateTime. typeAdapter returns a new
 * ScheduleValue.ScheduleTypeAdapter built on the given Gson.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public abstract class WhenForRequest {

    @SerializedName("when_for")
    public abstract DateTime getWhenFor();

    public static TypeAdapter<WhenForRequest> typeAdapter(Gson gson) {
        return new ScheduleValue.ScheduleTypeAdapter(gson);
    }
}
