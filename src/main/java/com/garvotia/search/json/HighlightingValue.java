/*
 * Abstract highlighted term fragment with a count, which is a boxed Integer and may be null.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class HighlightingValue {

    //region instance variables
    @SerializedName("term_fragment")
    public abstract String getTermFragment();

    public abstract Integer getCount();
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<HighlightingValue> typeAdapter(Gson gson) {
        // Builds a new adapter around the given Gson on every call.
        return new AbstractTermScore.TermScoreAdapter(gson);
    }
    //endregion
}
