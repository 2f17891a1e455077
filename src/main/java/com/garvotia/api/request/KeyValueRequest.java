/*
 * Pair of strings, a key and a value, built through a builder; create fills both in one chain, and
 * Gson obtains its adapter from CoordinatesValue.CoordinatesTypeAdapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class KeyValueRequest {
    public abstract String key();
    public abstract String value();

    public static TypeAdapter<KeyValueRequest> typeAdapter(Gson gson) {
        return new CoordinatesValue.CoordinatesTypeAdapter(gson);
    }

    /**
     * Declares only setValue, so once create returns, the key can no longer be changed through
     * this type.
     */
    public static abstract class KeyValueRequestBuilder {
        public abstract KeyValueRequestBuilder setValue(String value);

        public abstract KeyValueRequest build();
    }

    /**
     * The key goes in through setKey on IncompleteDeliveryRequestBuilder, called before
     * setValue; KeyValueRequestBuilder declares only setValue.
     */
    public static KeyValueRequestBuilder create(String key, String value) {
        return new IncompleteDeliveryRequest.IncompleteDeliveryRequestBuilder()
                .setKey(key)
                .setValue(value);
    }
}
