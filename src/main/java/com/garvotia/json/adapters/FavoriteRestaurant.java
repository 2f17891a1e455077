/*
 * Abstract favorite-restaurant entry with its own id, the restaurant_id it refers to, and a
 * create_time kept as a String rather than a DateTime. typeAdapter returns
 * FavoriteRestaurantValue.FavoriteRestaurantTypeAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FavoriteRestaurant {
    public abstract String getId();

    @SerializedName("restaurant_id")
    public abstract String getRestaurantId();

    @SerializedName("create_time")
    public abstract String getCreateTime();

    public static TypeAdapter<FavoriteRestaurant> typeAdapter(Gson gson) {
        return new FavoriteRestaurantValue.FavoriteRestaurantTypeAdapter(gson);
    }
}
