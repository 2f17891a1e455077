/*
 * Abstract view of a restaurant's postal address and coordinates, with JSON keys fixed by the
 * Fields constants and conversion handed to AbstractAddress.AddressTypeAdapter.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RestaurantAddress {

    @SerializedName(Fields.ADDRESS_COUNTRY)
    public abstract String getAddressCountry();
    @SerializedName(Fields.ADDRESS_LOCALITY)
    public abstract String getAddressLocality();
    @SerializedName(Fields.ADDRESS_REGION)
    public abstract String getAddressRegion();
    @SerializedName(Fields.POSTAL_CODE)
    public abstract String getPostalCode();
    @SerializedName(Fields.STREET_ADDRESS)
    public abstract String getStreetAddress();
    /**
     * Unlike the other getters, latitude and longitude carry no SerializedName key here, and both
     * are returned as strings rather than numbers.
     */
    public abstract String getLatitude();
    public abstract String getLongitude();

    public static TypeAdapter<RestaurantAddress> typeAdapter(Gson gson) {
        return new AbstractAddress.AddressTypeAdapter(gson);
    }

    /**
     * Package-private, unlike the private Fields holders in sibling classes, but its constants
     * stay private.
     */
    static class Fields {
        private static final String ADDRESS_COUNTRY = "address_country";
        private static final String ADDRESS_LOCALITY = "address_locality";
        private static final String ADDRESS_REGION = "address_region";
        private static final String POSTAL_CODE = "postal_code";
        private static final String STREET_ADDRESS = "street_address";
    }
}
