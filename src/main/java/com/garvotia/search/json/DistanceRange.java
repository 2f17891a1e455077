/*
 * Abstract distance range in miles, given as a minimum, a maximum and a step. All three are boxed
 * Doubles that may be null, and Gson handling comes from the adapter that typeAdapter returns.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DistanceRange {

    public abstract Double getMinMiles();

    public abstract Double getMaxMiles();

    public abstract Double getStepMiles();

    // region Gson TypeAdapter
    public static TypeAdapter<DistanceRange> typeAdapter(Gson gson) {
        return new AutoRangeValue.RangeTypeAdapter(gson);
    }
    //endregion
}
