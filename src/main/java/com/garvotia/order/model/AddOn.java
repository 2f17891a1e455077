/*
 * Add-on model with an id, a restaurant id and a RewardsAction type; its static factory gives Gson
 * the adapter nested in RestaurantLinkValue.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.cart.RewardsAction;

public abstract class AddOn {

    public abstract String getId();

    public abstract String getRestaurantId();

    public abstract RewardsAction getType();

    public static TypeAdapter<AddOn> typeAdapter(Gson gson) {
        return new RestaurantLinkValue.RestaurantLinkAdapter(gson);
    }
}
