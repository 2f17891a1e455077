/*
 * Abstract single value within a facet: its name, result count, selection flag and label, plus the
 * drill-down links and link fragment tied to it. Only the two link getters declare JSON keys.
 * typeAdapter returns a new adapter bound to the given Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FacetValue {

    public abstract String getName();

    public abstract Long getCount();

    @SerializedName("drill_down")
    public abstract SearchScopeUrls getDrillDown();

    @SerializedName("link_fragment")
    public abstract String getLinkFragment();

    public abstract Label getLabel();

    public abstract Boolean getSelected();

    // region Gson TypeAdapter
    public static TypeAdapter<FacetValue> typeAdapter(Gson gson) {
        return new AbstractFacetValue.FacetValueAdapter(gson);
    }
    //endregion
}
