/*
 * Builds a Gson instance that handles Joda DateTime through the serializer and deserializer pair
 * and also registers the base and item adapter factories.
 */
package com.garvotia.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

/**
 * Builds a Gson instance configured with the type adapters.
 */
public final class GsonFactory {

    public static Gson createGson(final boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
                .registerTypeAdapterFactory(BaseAdapterFactory.createFactory())
                .registerTypeAdapterFactory(ItemTypeAdapterFactory.createFactory());
        // When set, fields holding null are written as JSON null instead of being left out.
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }
}
