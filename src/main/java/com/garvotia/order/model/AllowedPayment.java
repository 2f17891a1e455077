/*
 * Allowed payment model with a type and a detail URL; its factory gives Gson the adapter nested in
 * DetailLinkValue.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AllowedPayment {
    public abstract String getType();

    @SerializedName("detail_url")
    public abstract String getDetailUrl();

    public static TypeAdapter<AllowedPayment> typeAdapter(Gson gson) {
        return new DetailLinkValue.DetailLinkAdapter(gson);
    }
}
