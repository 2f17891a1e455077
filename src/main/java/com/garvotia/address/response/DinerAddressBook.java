/*
 * Abstract pairing of a diner id with a list of DinerAddress entries, annotated with the JSON keys
 * diner_id and diner_addresses. typeAdapter returns a new DinerAddressesValue adapter on each
 * call.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class DinerAddressBook {

    public static TypeAdapter<DinerAddressBook> typeAdapter(Gson gson) {
        return new DinerAddressesValue.DinerAddressesTypeAdapter(gson);
    }

    @SerializedName("diner_id")
    public abstract String getDinerId();
    @SerializedName("diner_addresses")
    public abstract List<DinerAddress> getDinerAddresses();
}
