/*
 * Converts NotificationTypePreference to and from JSON objects with the string fields destination,
 * type and device_type, using Gson's streaming API. A single String adapter, fetched from the
 * given Gson on first use and kept in a volatile field, serves all three fields for both reading
 * and writing. Writing uses a fixed key order and writes null for missing values; reading fills
 * only the fields that are present and non-null, skips unknown names and returns a
 * NotificationTypePreferenceDefault.
 */
package com.garvotia.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class NotificationTypePreferenceBase extends NotificationTypePreferenceValue {
    NotificationTypePreferenceBase(String destination, String type, String deviceType) {
        super(destination, type, deviceType);
    }

    /**
     * Raw TypeAdapter: read and write take Object and forward, with a cast, to readPreference and
     * writePreference.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        // Shared String adapter, looked up lazily on first use
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        @Override
        public Object read(JsonReader reader) throws IOException {
            return readPreference(reader);
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            writePreference(writer, (NotificationTypePreference) value);
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null preference is written as a bare JSON null. For example, destination "x", type
         * "sms" and device type "ios" give {"destination":"x","type":"sms","device_type":"ios"}. A
         * null field is written as null, which the JsonWriter keeps or drops along with its name
         * according to its serializeNulls setting.
         */
        public void writePreference(JsonWriter writer, NotificationTypePreference preference) throws IOException {
            if (preference == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("destination");
            if (preference.destination() == null) {
                writer.nullValue();
            } else {
                // Copies the cached field into a local and fetches from gson only while it is
                // still null; the other two fields, and all three read cases, repeat this pattern.
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, preference.destination());
            }
            writer.name("type");
            if (preference.type() == null) {
                writer.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, preference.type());
            }
            // The key here is device_type, matching the annotation on deviceType, while the other
            // two keys are the same as their accessor names.
            writer.name("device_type");
            if (preference.deviceType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, preference.deviceType());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null; otherwise consumes the whole object, so the
         * reader ends just past its closing brace.
         */
        public NotificationTypePreference readPreference(JsonReader reader) throws IOException {
            String destination = null;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String type = null;
            String deviceType = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null field value is consumed and skipped, leaving that field null, the same as
                // when its name is absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // If a name appears twice, the later value wins, because each case overwrites its
                // local variable.
                switch (name) {
                    case "destination": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        destination = (String) stringAdapter.read(reader);
                        break;
                    }
                    case "type": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        type = (String) stringAdapter.read(reader);
                        break;
                    }
                    case "device_type": {
                        TypeAdapter stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        deviceType = (String) stringAdapter.read(reader);
                        break;
                    }
                    default:
                        // Unrecognised names have their entire value skipped, including nested
                        // objects or arrays.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Missing fields stay null; for example, {"type":"sms","color":[1,2]} gives a null
            // destination, type sms and a null device type.
            return new NotificationTypePreferenceDefault(destination, type, deviceType);
        }
    }
}
