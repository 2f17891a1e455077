package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MenuBadge {

    /**
     * Gson reads and writes this type through MenuBadgeValue.TagAdapter.
     */
    public static TypeAdapter<MenuBadge> createTypeAdapter(Gson gson) {
        return new MenuBadgeValue.TagAdapter(gson);
    }

    /**
     * Unlike display_name and badge_data, getId, getDescription and getProgramBadge declare no
     * explicit key.
     */
    public abstract String getId();

    @SerializedName("display_name")
    public abstract String getDisplayName();

    public abstract String getDescription();

    @SerializedName("badge_data")
    public abstract String getBadgeData();

    public abstract ProgramBadge getProgramBadge();

}
