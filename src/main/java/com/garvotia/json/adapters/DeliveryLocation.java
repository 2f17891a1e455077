/*
 * Abstract location that DeliveryOrder uses for both its pickup and delivery addresses: id, name,
 * a nested Address, phone, notes and Geolocation. typeAdapter returns
 * AbstractContact.ContactAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeliveryLocation {
    public abstract String getId();

    public abstract String getName();

    public abstract Address getAddress();

    public abstract String getPhone();

    public abstract String getNotes();

    public abstract Geolocation getGeo();

    public static TypeAdapter<DeliveryLocation> typeAdapter(Gson gson) {
        return new AbstractContact.ContactAdapter(gson);
    }
}
