package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProgramBadge {

    /**
     * Gson reads and writes this type through ProgramBadgeValue.ProgramInfoTypeAdapter.
     */
    public static TypeAdapter<ProgramBadge> createTypeAdapter(Gson gson) {
        return new ProgramBadgeValue.ProgramInfoTypeAdapter(gson);
    }

    /**
     * getVisible and getLabel declare no explicit key; the visible flag is boxed.
     */
    public abstract Boolean getVisible();

    public abstract String getLabel();

    @SerializedName("program_title")
    public abstract String getProgramTitle();

    @SerializedName("search_title")
    public abstract String getSearchTitle();
}
