/*
 * Ties an item id to a restriction type and a String-to-String metadata map. JSON handling goes to
 * the adapter nested in RestrictionData.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class MenuItemRestriction {

    public static TypeAdapter<MenuItemRestriction> typeAdapter(final Gson gson) {
        return new RestrictionData.RestrictionTypeAdapter(gson);
    }

    public abstract String itemId();

    @SerializedName("restriction_metadata")
    public abstract Map<String, String> restrictionMetadata();

    public abstract String restrictionType();
}
