/*
 * Builds a new Gson instance on every call, configured with two adapter factories, a serializer
 * and a deserializer for Joda DateTime, and a separate InAppMessageTypeAdapter for IInAppMessage
 * and for InAppMessageFull, each bound to the given context. Complex map key serialization is on,
 * so maps whose keys serialize to JSON objects or arrays are written as arrays of key-value pairs.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import com.appboy.models.IInAppMessage;
import com.appboy.models.InAppMessageFull;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.json.BaseAdapterFactory;
import com.garvotia.json.DateTimeDeserializer;
import com.garvotia.json.DateTimeSerializer;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceTypeAdapters;

import org.joda.time.DateTime;

public class GsonProvider {

    public static Gson createGson(Context context) {
        return new GsonBuilder()
                .registerTypeAdapterFactory(BaseAdapterFactory.createFactory())
                .registerTypeAdapterFactory(PreferenceTypeAdapters.getDefault())
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
                .registerTypeAdapter(IInAppMessage.class, new InAppMessageTypeAdapter(context))
                .registerTypeAdapter(InAppMessageFull.class, new InAppMessageTypeAdapter(context))
                .enableComplexMapKeySerialization()
                .create();
    }
}
