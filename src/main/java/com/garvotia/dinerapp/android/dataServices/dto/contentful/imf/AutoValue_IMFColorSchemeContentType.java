/*
 * Converts color-scheme entries between JSON objects and AutoValue_IMFColorSchemeContentType
 * instances with a Gson TypeAdapter over three keys. Two of the keys are enum-typed and one is a
 * String, and each uses the adapter the supplied Gson resolves for its class. The adapters are
 * fetched lazily and cached in volatile fields shared by write and read. write emits all three
 * keys in fixed order. read accepts any order, skips nulls and unknown keys, and builds the
 * instance from what it found.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFColorSchemeContentType extends $AutoValue_IMFColorSchemeContentType {

    /**
     * Argument order matches the constructor call at the end of read, and the three parameters
     * have three different types, so a mismatch there would fail to compile.
     */
    AutoValue_IMFColorSchemeContentType(
            final IMFColorSchemeContentType.ColorSchemeType colorSchemeType,
            final IMFColorSchemeContentType.CustomTitleColorType customTitleColor,
            final String customBackgroundHexColor) {
        super(colorSchemeType, customTitleColor, customBackgroundHexColor);
    }

    /**
     * Holds the given Gson and one cache per field class. Each is filled the first time a non-null
     * value of that class is written or read.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFColorSchemeContentType> {
        private final Gson gson;
        /**
         * These caches start null. volatile publishes a stored adapter to other threads, and a
         * race only results in getAdapter being called more than once.
         */
        private volatile TypeAdapter<IMFColorSchemeContentType.ColorSchemeType> colorSchemeTypeAdapter;
        private volatile TypeAdapter<IMFColorSchemeContentType.CustomTitleColorType> customTitleColorTypeAdapter;
        /**
         * Despite its name this is the String adapter, used here only for
         * customBackgroundHexColor.
         */
        private volatile TypeAdapter<String> contentTypeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final IMFColorSchemeContentType object) throws IOException {
            // A null scheme is written as JSON null, not as an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out as colorSchemeType, customTitleColor, customBackgroundHexColor. Null
            // members are written with nullValue, which disappears together with its name when the
            // writer's serializeNulls is off.
            jsonWriter.beginObject();
            jsonWriter.name("colorSchemeType");
            if (object.colorSchemeType() == null) {
                jsonWriter.nullValue();
            } else {
                if (colorSchemeTypeAdapter == null) {
                    colorSchemeTypeAdapter = gson.getAdapter(IMFColorSchemeContentType.ColorSchemeType.class);
                }
                colorSchemeTypeAdapter.write(jsonWriter, object.colorSchemeType());
            }
            jsonWriter.name("customTitleColor");
            if (object.customTitleColor() == null) {
                jsonWriter.nullValue();
            } else {
                if (customTitleColorTypeAdapter == null) {
                    customTitleColorTypeAdapter = gson.getAdapter(IMFColorSchemeContentType.CustomTitleColorType.class);
                }
                customTitleColorTypeAdapter.write(jsonWriter, object.customTitleColor());
            }
            jsonWriter.name("customBackgroundHexColor");
            if (object.customBackgroundHexColor() == null) {
                jsonWriter.nullValue();
            } else {
                if (contentTypeAdapter == null) {
                    contentTypeAdapter = gson.getAdapter(String.class);
                }
                contentTypeAdapter.write(jsonWriter, object.customBackgroundHexColor());
            }
            jsonWriter.endObject();
        }

        @Override
        public IMFColorSchemeContentType read(final JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null, so the reader advances past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            IMFColorSchemeContentType.ColorSchemeType colorSchemeType = null;
            IMFColorSchemeContentType.CustomTitleColorType customTitleColor = null;
            String customBackgroundHexColor = null;
            // Loops until the object's closing brace. Each iteration consumes exactly one name and
            // its value, whether by delegate, nextNull or skipValue.
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Explicit nulls are consumed and ignored, so they behave like missing keys and
                // cannot erase an earlier duplicate's value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "colorSchemeType": {
                        TypeAdapter<IMFColorSchemeContentType.ColorSchemeType> typeAdapter = colorSchemeTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFColorSchemeContentType.ColorSchemeType.class);
                            this.colorSchemeTypeAdapter = typeAdapter;
                        }
                        colorSchemeType = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "customTitleColor": {
                        TypeAdapter<IMFColorSchemeContentType.CustomTitleColorType> typeAdapter = customTitleColorTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFColorSchemeContentType.CustomTitleColorType.class);
                            this.customTitleColorTypeAdapter = typeAdapter;
                        }
                        customTitleColor = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "customBackgroundHexColor": {
                        TypeAdapter<String> typeAdapter = contentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.contentTypeAdapter = typeAdapter;
                        }
                        // The string is stored as read. No hex format check happens here, so "zz"
                        // or an empty string passes through unchanged.
                        customBackgroundHexColor = typeAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, including nested objects, and
                    // the loop continues with the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"customBackgroundHexColor":"FF0000","other":[1]} yields that string with
            // both enum fields null, because "other" is skipped.
            return new AutoValue_IMFColorSchemeContentType(colorSchemeType, customTitleColor, customBackgroundHexColor);
        }
    }
}
