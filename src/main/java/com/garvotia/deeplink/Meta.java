package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Meta {

    /**
     * @return Status of the API call
     */
    public abstract String getStatus();

    /**
     * Package-private, so subclasses can only live in this package.
     */
    Meta() {}

    public static TypeAdapter<Meta> typeAdapter(Gson gson) {
        return new MetaBase.MetaTypeAdapter(gson);
    }

    public static MetaBuilder builder() {
        return new MetaValue.MetaBuilderImpl();
    }

    public abstract static class MetaBuilder {

        /**
         * @param status Status of the API call
         * @return this {@code MetaBuilder}
         */
        public abstract MetaBuilder setStatus(String status);

        /**
         * Throws IllegalStateException when no status was set.
         */
        public abstract Meta build();
    }

}
