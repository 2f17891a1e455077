/*
 * Declares a postal address with cross streets, unit, delivery instructions, coordinates, country,
 * place id, notes and a green flag as abstract accessors for subclasses to fill in. The
 * @SerializedName annotations give the snake_case JSON key for most accessors. The static
 * typeAdapter hook passes a Gson instance to the adapter nested in AbstractAddress, which does the
 * reading and writing.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Address {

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

    @SerializedName("delivery_instructions")
    public abstract String deliveryInstructions();

    public abstract String unit();

    /**
     * Latitude and longitude are held as strings, not numbers, so any numeric parsing is left to
     * callers.
     */
    public abstract String latitude();

    public abstract String longitude();

    @SerializedName("address_country")
    public abstract String country();

    @SerializedName("green_indicated")
    public abstract Boolean greenIndicated();

    public abstract String placeId();

    public abstract String notes();

    /**
     * Gson entry point; it returns the adapter nested in AbstractAddress.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new AbstractAddress.AddressTypeAdapter(gson);
    }
}
