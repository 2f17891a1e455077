package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DeferredDeeplinkResponse {

    /**
     * @return An API response status
     */
    public abstract Meta getMeta();

    /**
     * @return The deeplink object, or null if there is none
     */
    @SerializedName("object")
    public abstract DeeplinkObject getDeeplinkObject();

    /**
     * Package-private constructor keeps subclasses in this package; both the builder and the type
     * adapter create DeferredDeeplinkResponseImpl.
     */
    DeferredDeeplinkResponse() {}

    /**
     * Shared placeholder for "no response": status "empty" and no object. Equality is by value, so
     * a decoded response with that status and no object equals it.
     */
    public static final DeferredDeeplinkResponse EMPTY = DeferredDeeplinkResponse.builder()
            .setMeta(Meta.builder()
                    .setStatus("empty")
                    .build())
            .setDeeplinkObject(null)
            .build();

    public static TypeAdapter<DeferredDeeplinkResponse> typeAdapter(Gson gson) {
        return new DeferredDeeplinkResponseBase.DeferredDeeplinkResponseTypeAdapter(gson);
    }

    public static DeferredDeeplinkResponseBuilder builder() {
        return new DeferredDeeplinkResponseValue.DeferredDeeplinkResponseBuilderImpl();
    }

    public abstract static class DeferredDeeplinkResponseBuilder {

        /**
         * @param meta An API response status
         * @return this {@code DeferredDeeplinkResponseBuilder}
         */
        public abstract DeferredDeeplinkResponseBuilder setMeta(Meta meta);

        /**
         * @param deeplinkObject The deeplink object, may be null
         * @return this {@code DeferredDeeplinkResponseBuilder}
         */
        public abstract DeferredDeeplinkResponseBuilder setDeeplinkObject(DeeplinkObject deeplinkObject);

        /**
         * Throws IllegalStateException if meta was never set.
         */
        public abstract DeferredDeeplinkResponse build();
    }

}
