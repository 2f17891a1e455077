/*
 * Converts a JSON value into a Joda DateTime by taking its string form and handing it to
 * DateTimeFormats.parseDateTime; the deserialize callback only forwards to a public method that
 * does the work.
 */
package com.garvotia.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.garvotia.auth.token.DateTimeFormats;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

/**
 * The DateTimeDeserializer deserializes DateTime objects.
 */
public class DateTimeDeserializer implements JsonDeserializer<DateTime> {

    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return deserializeDateTime(json, typeOfT, context);
    }

    /**
     * The value must have a string form; getAsString on a JSON object throws rather than returning
     * text.
     */
    public DateTime deserializeDateTime(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return DateTimeFormats.parseDateTime(json.getAsString());
    }
}
