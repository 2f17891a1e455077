/*
 * Request naming a RewardsAction under orderType together with the restaurant id; typeAdapter
 * gives Gson the adapter nested in OrderTypeValue.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.cart.RewardsAction;

public abstract class OrderTypeRequest {
    public abstract RewardsAction orderType();

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    public static TypeAdapter<OrderTypeRequest> typeAdapter(Gson gson) {
        return new OrderTypeValue.GsonTypeAdapter(gson);
    }
}
