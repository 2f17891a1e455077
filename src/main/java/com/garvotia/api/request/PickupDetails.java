/*
 * Contact and place for a pickup order: name, phone, address, pickup instructions and a green
 * flag, with snake_case JSON names; Gson uses DeliveryContactValue.DeliveryContactTypeAdapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PickupDetails {
    public abstract String name();
    public abstract String phone();
    public abstract String address();
    @SerializedName("pickup_instructions")
    public abstract String pickupInstructions();
    @SerializedName("green_indicated")
    public abstract Boolean greenIndicated();

    public static TypeAdapter<PickupDetails> typeAdapter(Gson gson) {
        return new DeliveryContactValue.DeliveryContactTypeAdapter(gson);
    }
}
