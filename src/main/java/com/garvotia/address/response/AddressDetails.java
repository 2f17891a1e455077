/*
 * Abstract read-only view of a street address with coordinates, time zone, pickup radius and
 * locale, exposed through fifteen getters. Getters whose JSON key differs from the Java name carry
 * @SerializedName. The hand-written adapter spells every key as a string literal, so a key renamed
 * here must also be renamed there.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class AddressDetails {

    /**
     * Each call builds a new adapter bound to the given Gson, with its own empty cache of delegate
     * adapters.
     */
    public static TypeAdapter<AddressDetails> typeAdapter(Gson gson) {
        return new AddressDetailsValue.AddressDetailsTypeAdapter(gson);
    }

    @SerializedName("street_address1")
    public abstract String getStreetAddress1();
    @SerializedName("street_address2")
    public abstract String getStreetAddress2();
    public abstract String getEstablishment();
    @SerializedName("address_country")
    public abstract String getAddressCountry();
    public abstract String getNeighborhood();
    @SerializedName("address_locality")
    public abstract String getAddressLocality();
    @SerializedName("address_sublocality")
    public abstract String getAddressSublocality();
    @SerializedName("address_region")
    public abstract String getAddressRegion();
    @SerializedName("postal_code")
    public abstract String getPostalCode();
    public abstract String getLatitude();
    public abstract String getLongitude();
    public abstract List<String> getTypes();
    @SerializedName("time_zone")
    public abstract TimeZoneInfo getTimeZone();
    @SerializedName("pickup_radius")
    public abstract Double getPickupRadius();
    public abstract java.util.Locale getLocale();
}
