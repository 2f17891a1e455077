/*
 * Abstract, read-only view of a postal address with coordinates. Gson reads and writes it through
 * the adapter that typeAdapter returns. Latitude and longitude are strings, not numbers.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Address2 {

    @SerializedName("address_country")
    public abstract String getAddressCountry();

    @SerializedName("address_locality")
    public abstract String getAddressLocality();

    @SerializedName("address_region")
    public abstract String getAddressRegion();

    @SerializedName("postal_code")
    public abstract String getPostalCode();

    @SerializedName("street_address")
    public abstract String getStreetAddress();

    public abstract String getLatitude();

    public abstract String getLongitude();

    // region Gson TypeAdapter
    public static TypeAdapter<Address2> typeAdapter(Gson gson) {
        // Each call builds a new adapter bound to the Gson instance passed in.
        return new AddressBase.AddressAdapter(gson);
    }
    //endregion
}
