package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProgramBadge {

    /**
     * Gson reads and writes this type through ProgramInfoBase.ProgramInfoTypeAdapter.
     */
    public static TypeAdapter<ProgramBadge> createTypeAdapter(Gson gson) {
        return new ProgramInfoBase.ProgramInfoTypeAdapter(gson);
    }

    /**
     * getEnabled and getLocationId declare no explicit key; the enabled flag is boxed.
     */
    public abstract Boolean getEnabled();

    public abstract String getLocationId();

    @SerializedName("program_title")
    public abstract String getProgramTitle();

    @SerializedName("search_title")
    public abstract String getSearchTitle();
}
