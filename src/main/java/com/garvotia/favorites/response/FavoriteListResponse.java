/*
 * Public read-only view of a list of favorite restaurants; its Gson adapter comes from
 * typeAdapter.
 */
package com.garvotia.favorites.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class FavoriteListResponse {

    @SerializedName("favorite_restaurants")
    public abstract List<FavoriteRestaurantResponse> getFavoriteRestaurants();

    /**
     * Returns a new adapter on each call, and that adapter fetches its list adapter from the given
     * Gson the first time it needs it.
     */
    public static TypeAdapter<FavoriteListResponse> typeAdapter(Gson gson) {
        return new FavoriteListResponseBase.FavoriteListResponseTypeAdapter(gson);
    }
}
