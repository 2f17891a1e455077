/*
 * Converts click-to-action entries between JSON objects and AutoValue_IMFClickToActionContentType
 * instances using a Gson TypeAdapter over five keys. The three String keys share one cached String
 * adapter, while actionType and eventAnalytics each use the adapter Gson resolves for their class.
 * Adapters are fetched lazily and stored in volatile fields used by both directions. write emits
 * every key in fixed order. read tolerates any order, null values and unknown keys before building
 * the instance.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFClickToActionContentType extends $AutoValue_IMFClickToActionContentType {

    /**
     * The parameter order must match the call at the end of read. Three of the five are String, so
     * a reordering there would compile and misplace values without error.
     */
    AutoValue_IMFClickToActionContentType(
            final String title,
            final String text,
            final IMFClickToActionContentType.ActionType actionType,
            final String actionData,
            final IMFAnalyticsContentType eventAnalytics) {
        super(title, text, actionType, actionData, eventAnalytics);
    }

    /**
     * Holds the given Gson plus three lazily filled delegate caches, one per distinct field class.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFClickToActionContentType> {
        private final Gson gson;
        /**
         * Shared by title, text and actionData. The first of these to be written or read with a
         * non-null value fills it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The enum adapter comes from the supplied Gson, so how actionType strings map to
         * constants is decided by that Gson's registered adapter for the class.
         */
        private volatile TypeAdapter<IMFClickToActionContentType.ActionType> actionTypeAdapter;
        private volatile TypeAdapter<IMFAnalyticsContentType> analyticsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final IMFClickToActionContentType object) throws IOException {
            // A null action serializes as a bare JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The keys title, text, actionType, actionData and eventAnalytics are always named in
            // this order. Null fields are emitted through nullValue, which a writer with
            // serializeNulls off omits along with the name.
            jsonWriter.beginObject();
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("text");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.text());
            }
            jsonWriter.name("actionType");
            if (object.actionType() == null) {
                jsonWriter.nullValue();
            } else {
                if (actionTypeAdapter == null) {
                    actionTypeAdapter = gson.getAdapter(IMFClickToActionContentType.ActionType.class);
                }
                actionTypeAdapter.write(jsonWriter, object.actionType());
            }
            jsonWriter.name("actionData");
            if (object.actionData() == null) {
                jsonWriter.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.actionData());
            }
            jsonWriter.name("eventAnalytics");
            if (object.eventAnalytics() == null) {
                jsonWriter.nullValue();
            } else {
                if (analyticsAdapter == null) {
                    analyticsAdapter = gson.getAdapter(IMFAnalyticsContentType.class);
                }
                analyticsAdapter.write(jsonWriter, object.eventAnalytics());
            }
            // Without endObject the writer would reject the next value or the close of an
            // enclosing structure.
            jsonWriter.endObject();
        }

        @Override
        public IMFClickToActionContentType read(JsonReader jsonReader) throws IOException {
            // Consumes a top-level JSON null and returns null, leaving the reader past that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local defaults to null, which is what the constructor receives for any key
            // absent from the input.
            String title = null;
            String text = null;
            IMFClickToActionContentType.ActionType actionType = null;
            String actionData = null;
            IMFAnalyticsContentType eventAnalytics = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A null value is consumed and skipped here, so an explicit null never overwrites
                // a value from an earlier duplicate key. {"text":"a","text":null} keeps "a".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "title": {
                        // The shared field is copied into a local once, so the adapter checked for
                        // null is the one used even if another thread assigns the field.
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        title = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "text": {
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        text = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "actionType": {
                        TypeAdapter<IMFClickToActionContentType.ActionType> typeAdapter = actionTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFClickToActionContentType.ActionType.class);
                            this.actionTypeAdapter = typeAdapter;
                        }
                        actionType = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "actionData": {
                        TypeAdapter<String> typeAdapter = stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        actionData = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "eventAnalytics": {
                        TypeAdapter<IMFAnalyticsContentType> typeAdapter = analyticsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFAnalyticsContentType.class);
                            this.analyticsAdapter = typeAdapter;
                        }
                        eventAnalytics = typeAdapter.read(jsonReader);
                        continue;
                    }
                    // Any key not listed above has its entire value skipped, so extra properties
                    // in the input do not fail the read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"actionType":null,"actionData":"x","title":"T"} yields title "T",
            // actionData "x", and null for text, actionType and eventAnalytics.
            return new AutoValue_IMFClickToActionContentType(title, text, actionType, actionData, eventAnalytics);
        }
    }
}
