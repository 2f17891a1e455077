/*
 * Abstract read-only model of one diner address: its id, diner id, label, street and cross street,
 * phone, region fields, coordinates, instructions, time zone and flags. Getters carry
 * @SerializedName where the JSON key is snake_case. Last-used, radius and restricted values use
 * the Long, Double and Boolean wrappers, so each can be null when absent. typeAdapter creates a
 * new DinerAddressValue adapter bound to the given Gson on every call.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DinerAddress {

    public static TypeAdapter<DinerAddress> typeAdapter(Gson gson) {
        return new DinerAddressValue.DinerAddressTypeAdapter(gson);
    }

    @SerializedName("diner_id")
    public abstract String getDinerId();
    public abstract String getId();
    public abstract String getLabel();
    @SerializedName("street_address1")
    public abstract String getStreetAddress1();
    @SerializedName("street_address2")
    public abstract String getStreetAddress2();
    @SerializedName("cross_street")
    public abstract String getCrossStreet();
    public abstract String getPhone();
    @SerializedName("address_country")
    public abstract String getAddressCountry();
    @SerializedName("address_locality")
    public abstract String getAddressLocality();
    @SerializedName("address_region")
    public abstract String getAddressRegion();
    @SerializedName("postal_code")
    public abstract String getPostalCode();
    public abstract String getLatitude();
    public abstract String getLongitude();
    @SerializedName("special_instructions")
    public abstract String getSpecialInstructions();
    @SerializedName("last_used")
    public abstract Long getLastUsed();
    @SerializedName("pickup_radius")
    public abstract Double getPickupRadius();
    @SerializedName("time_zone")
    public abstract TimeZoneInfo getTimeZone();
    @SerializedName("restricted")
    public abstract Boolean getRestricted();
    @SerializedName("business_address")
    public abstract String getBusinessAddress();
}
