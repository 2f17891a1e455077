/*
 * Abstract pair of a title and a value string, serialized through the adapter that typeAdapter
 * builds from the given Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Label {

    public abstract String getTitle();

    public abstract String getValue();

    // region Gson TypeAdapter
    public static TypeAdapter<Label> typeAdapter(Gson gson) {
        return new TimeRangeBase.TimeRangeAdapter(gson);
    }
    //endregion
}
