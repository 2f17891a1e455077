/*
 * Abstract diner profile that combines an order history summary, DinerPreferences, saved diner
 * addresses, favorite restaurants, phone numbers and a DinerOrderStatistics block. Every getter
 * except getPreferences names its snake_case JSON key. typeAdapter returns
 * DinerProfileValue.DinerProfileTypeAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.address.response.DinerAddress;

import java.util.List;

public abstract class DinerProfile {
    @SerializedName("order_history_summary")
    public abstract DinerProfile2 getOrderHistorySummary();

    public abstract DinerPreferences getPreferences();

    @SerializedName("diner_addresses")
    public abstract List<DinerAddress> getDinerAddresses();

    @SerializedName("favorite_restaurants")
    public abstract List<FavoriteRestaurant> getFavoriteRestaurants();

    @SerializedName("phone_numbers")
    public abstract List<PhoneNumber> getPhoneNumbers();

    /**
     * The diner_identity key maps to the DinerOrderStatistics type.
     */
    @SerializedName("diner_identity")
    public abstract DinerOrderStatistics getDinerIdentity();

    public static TypeAdapter<DinerProfile> typeAdapter(Gson gson) {
        return new DinerProfileValue.DinerProfileTypeAdapter(gson);
    }
}
