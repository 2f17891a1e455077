/*
 * Describes a delivery address with contact data for JSON requests: two street lines, cross
 * streets, locality, region, postal code, country, delivery instructions, name, phone, email, a
 * green flag and coordinates. The annotations give the snake_case JSON names, and typeAdapter
 * hands Gson DeliveryAddress.Adapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AddressDetails {
    @SerializedName("street_address1")
    public abstract String streetAddress1();
    @SerializedName("cross_streets")
    public abstract String crossStreets();
    @SerializedName("street_address2")
    public abstract String streetAddress2();

    @SerializedName("address_locality")
    public abstract String locality();
    @SerializedName("address_region")
    public abstract String region();
    @SerializedName("postal_code")
    public abstract String postalCode();
    @SerializedName("address_country")
    public abstract String country();
    @SerializedName("delivery_instructions")
    public abstract String deliveryInstructions();

    public abstract String name();
    public abstract String phone();
    public abstract String email();

    @SerializedName("green_indicated")
    public abstract Boolean greenIndicated();

    /**
     * Latitude and longitude are held as strings, not numbers.
     */
    public abstract String latitude();
    public abstract String longitude();

    public static TypeAdapter<AddressDetails> typeAdapter(final Gson gson) {
        return new DeliveryAddress.Adapter(gson);
    }
}
