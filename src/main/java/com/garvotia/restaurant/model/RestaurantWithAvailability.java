/*
 * Bundles a Restaurant profile with its RestaurantAvailability. Only the availability half names
 * its JSON key. JSON handling goes to the adapter nested in RestaurantAvailabilityData.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RestaurantWithAvailability {

    public static TypeAdapter<RestaurantWithAvailability> typeAdapter(final Gson gson) {
        return new RestaurantAvailabilityData.RestaurantAvailabilityTypeAdapter(gson);
    }

    @SerializedName("restaurant_availability")
    public abstract RestaurantAvailability restaurantAvailability();

    public abstract Restaurant restaurant();
}
