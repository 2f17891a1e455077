/*
 * Abstract search facet: a named filter group with a display name, selectable values, a type
 * string, and boxed Boolean flags for multi-select and expanded. typeAdapter supplies a new
 * adapter bound to the caller's Gson.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class Facet {


    public abstract String getName();

    public abstract String getDisplayName();

    public abstract List<FacetValue> getValues();

    public abstract Boolean getMultiSelect();

    public abstract Boolean getExpanded();

    public abstract String getType();

    //region Gson TypeAdapter
    public static TypeAdapter<Facet> typeAdapter(Gson gson) {
        return new AbstractFacet.FacetAdapter(gson);
    }
    //endregion
}
