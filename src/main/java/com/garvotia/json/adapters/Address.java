/*
 * Abstract postal address that Gson works with: two street lines, city, state, postal code and
 * country. The SerializedName annotations give the snake_case JSON keys for the multiword getters,
 * while city, state and country carry no override.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Address {
    @SerializedName("street_address1")
    public abstract String getStreetAddress1();

    @SerializedName("street_address2")
    public abstract String getStreetAddress2();

    public abstract String getCity();

    public abstract String getState();

    @SerializedName("postal_code")
    public abstract String getPostalCode();

    public abstract String getCountry();

    /**
     * Each call builds a new AddressModel.AddressTypeAdapter around the Gson instance the caller
     * supplies.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new AddressModel.AddressTypeAdapter(gson);
    }
}
