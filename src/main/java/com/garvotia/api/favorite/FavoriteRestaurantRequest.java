/*
 * Public face of a favorite-restaurant request: a restaurant id getter, a builder entry point and
 * a Gson adapter factory, all backed by the add-request classes.
 */
package com.garvotia.api.favorite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FavoriteRestaurantRequest {
    @SerializedName("restaurant_id")
    public abstract String getRestaurantId();

    /**
     * A null id throws NullPointerException here, before build is ever called.
     */
    public static FavoriteRestaurantRequestBuilder builder(final String restaurantId) {
        return new AddFavoriteRestaurantRequest
                .AddFavoriteRestaurantRequestBuilder()
                .setRestaurantId(restaurantId);
    }

    public abstract static class FavoriteRestaurantRequestBuilder {
        public abstract FavoriteRestaurantRequest build();
    }

    /**
     * Each call creates a new adapter with its own empty cache.
     */
    public static TypeAdapter<FavoriteRestaurantRequest> typeAdapter(final Gson gson) {
        return new AddFavoriteRestaurantRequestBase.AddFavoriteRestaurantRequestTypeAdapter(gson);
    }

}
