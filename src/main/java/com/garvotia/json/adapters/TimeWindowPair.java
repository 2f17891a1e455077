/*
 * Abstract pair of TimestampedValue entries marking a window's start and end. typeAdapter returns
 * AbstractRoute.RouteTypeAdapter, built on the given Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TimeWindowPair {
    public abstract TimestampedValue getStartWindow();

    public abstract TimestampedValue getEndWindow();

    public static TypeAdapter<TimeWindowPair> typeAdapter(Gson gson) {
        return new AbstractRoute.RouteTypeAdapter(gson);
    }
}
