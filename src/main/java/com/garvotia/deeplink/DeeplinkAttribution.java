/*
 * Declares the immutable btn_ref attribution value and supplies the Gson streaming adapter that
 * reads and writes it as a one-field JSON object.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeeplinkAttribution {

    @SerializedName("btn_ref")
    public abstract String getBtnRef();

    DeeplinkAttribution() {}

    public static TypeAdapter<DeeplinkAttribution> typeAdapter(Gson gson) {
        return new DeeplinkAttributionBase.DeeplinkAttributionTypeAdapter(gson);
    }

}
