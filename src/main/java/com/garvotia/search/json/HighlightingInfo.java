/*
 * Abstract highlighting entry that pairs a field name with a list of HighlightingValue items, each
 * under an annotated JSON key. typeAdapter returns a new adapter bound to the caller's Gson
 * instance.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class HighlightingInfo {

    //region instance variables
    @SerializedName("field_name")
    public abstract String getFieldName();

    @SerializedName("values_list")
    public abstract List<HighlightingValue> getValuesList();
    //endregion

    // region Gson TypeAdapter
    public static TypeAdapter<HighlightingInfo> typeAdapter(Gson gson) {
        return new AbstractFieldFilter.FieldFilterAdapter(gson);
    }
    //endregion
}
