package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MenuBadge {

    /**
     * Gson reads and writes this type through AbstractTag.TagAdapter.
     */
    public static TypeAdapter<MenuBadge> createTypeAdapter(Gson gson) {
        return new AbstractTag.TagAdapter(gson);
    }

    /**
     * Unlike display_name and badge_data, getName, getType and getMetadata declare no
     * explicit key.
     */
    public abstract String getName();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract String getType();

    @SerializedName("badge_data")
    public abstract String getBadgeData();

    public abstract ProgramBadge getMetadata();

}
