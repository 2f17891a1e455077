/*
 * Public abstract shape of a deep-link request: an application id plus a Signals value. Instances
 * are created through builder() and read or written as JSON through the adapter that
 * typeAdapter(gson) returns, while the concrete classes stay package-private.
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

abstract public class DeeplinkRequest {
    @SerializedName("application_id")
    public abstract String getApplicationId();

    public abstract Signals getSignals();

    public static Builder builder() {
        return new DeeplinkRequestBase.Builder();
    }

    public static TypeAdapter<DeeplinkRequest> typeAdapter(Gson gson) {
        return new DeeplinkRequestAutoValue.DeeplinkRequestTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder setApplicationId(String value);

        public abstract Builder setSignals(Signals value);

        abstract public DeeplinkRequest build();
    }
}
