package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The diner named on an order: id, name, email and phone.
 */
public abstract class DinerInfo {

    public static TypeAdapter<DinerInfo> typeAdapter(Gson gson) {
        return new ContactInfoValue.ContactInfoAdapter(gson);
    }

    public abstract String getDinerId();

    public abstract String getName();

    public abstract String getEmail();

    public abstract String getPhone();
}
