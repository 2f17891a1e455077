/*
 * Abstract named point in time that pairs a name string with a Joda DateTime. typeAdapter returns
 * AbstractEvent.EventTypeAdapter for the supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

public abstract class TimestampedValue {
    public abstract String getName();

    public abstract DateTime getTime();

    public static TypeAdapter<TimestampedValue> typeAdapter(Gson gson) {
        return new AbstractEvent.EventTypeAdapter(gson);
    }
}
