package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SearchFacet {

    public static TypeAdapter<SearchFacet> typeAdapter(Gson gson) {
        // Handled through FacetBase.FacetTypeAdapter. isHidden is the only getter here without a
        // SerializedName key, and it returns a nullable Boolean.
        return new FacetBase.FacetTypeAdapter(gson);
    }

    @SerializedName("facet_name")
    public abstract String getFacetName();

    @SerializedName("facet_value")
    public abstract String getFacetValue();

    @SerializedName("remove_this_facet")
    public abstract String getRemoveThisFacet();

    @SerializedName("goto_this_facet")
    public abstract String getGotoThisFacet();

    public abstract Boolean isHidden();

    @SerializedName("facet_id")
    public abstract String getFacetId();
}
