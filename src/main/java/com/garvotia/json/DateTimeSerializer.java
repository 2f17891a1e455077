/*
 * Turns a Joda DateTime into JSON with DateTimeFormats.formatDateTime; the serialize callback only
 * forwards to a public method that holds the conversion.
 */
package com.garvotia.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.garvotia.auth.token.DateTimeFormats;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * The DateTimeSerializer serializes DateTime objects.
 */
public class DateTimeSerializer implements JsonSerializer<DateTime> {

    @Override
    public JsonElement serialize(final DateTime src, final Type typeOfSrc, final JsonSerializationContext context) {
        return serializeDateTime(src, typeOfSrc, context);
    }

    public JsonElement serializeDateTime(final DateTime src, final Type typeOfSrc, final JsonSerializationContext
            context) {
        // The result is always a JSON string primitive, whatever text DateTimeFormats produces for
        // the value.
        return new JsonPrimitive(DateTimeFormats.formatDateTime(src));
    }
}
