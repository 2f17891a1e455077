/*
 * Abstract address value with five string getters. typeAdapter(gson) supplies the adapter nested
 * in AddressResponseModel2, which Gson uses to serialize and deserialize it.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Address {
    @SerializedName("postal_code") public abstract String getPostalCode();
    @SerializedName("street_address") public abstract String getStreetAddress();
    public abstract String getCity();
    public abstract String getState();
    public abstract String getCountry();

    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new AddressResponseModel2.AddressResponseTypeAdapter(gson);
    }
}
