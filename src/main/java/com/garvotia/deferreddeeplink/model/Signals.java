/*
 * Public abstract holder of seven string values (os, country, language, os_version, device,
 * screen, source) that travel inside a DeeplinkRequest. Instances are created through builder()
 * and serialized through typeAdapter(gson).
 */
package com.garvotia.deferreddeeplink.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Signals {
    public abstract String getOs();
    public abstract String getCountry();
    public abstract String getLanguage();
    @SerializedName("os_version")
    public abstract String getOsVersion();
    public abstract String getDevice();
    public abstract String getScreen();
    public abstract String getSource();

    public static Builder builder() {
        return new SignalsBase.Builder();
    }

    /**
     * Returns a new adapter on each call, and that adapter caches the String adapter it looks up
     * from the given Gson.
     */
    public static TypeAdapter<Signals> typeAdapter(Gson gson) {
        return new SignalsAutoValue.SignalsTypeAdapter(gson);
    }

    /**
     * Every setter must be called with a non-null value before build(). A null argument throws
     * NullPointerException, and an unset value makes build() throw IllegalStateException.
     */
    public abstract static class Builder {
        public abstract Builder setOs(String value);
        public abstract Builder setCountry(String value);
        public abstract Builder setLanguage(String value);
        public abstract Builder setOsVersion(String value);
        public abstract Builder setDevice(String value);
        public abstract Builder setScreen(String value);
        public abstract Builder setSource(String value);

        abstract public Signals build();
    }
}
