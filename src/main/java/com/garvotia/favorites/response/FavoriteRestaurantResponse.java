/*
 * Public read-only view of one favorite entry, with an entry ID, a restaurant ID and a create
 * time; the implementation allows each of them to be null.
 */
package com.garvotia.favorites.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FavoriteRestaurantResponse {
    /**
     * This favorite restaurant's ID
     */
    public abstract String getId();

    /**
     * This restaurant's ID
     */
    @SerializedName("restaurant_id")
    public abstract String getRestaurantId();

    /**
     * This favorite's create time
     */
    @SerializedName("create_time")
    public abstract Long getCreateTime();

    /**
     * Builds a new adapter on each call; the Gson passed in is used only to look up its String and
     * Long adapters.
     */
    public static TypeAdapter<FavoriteRestaurantResponse> typeAdapter(Gson gson) {
        return new FavoriteRestaurantResponseBase.FavoriteRestaurantResponseTypeAdapter(gson);
    }
}
