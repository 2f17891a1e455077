/*
 * Serializes a KeyValueRequest as a JSON object with latitude and longitude string keys, and
 * parses such objects back into a KeyValueRequestDefault. write maps key() to latitude and value()
 * to longitude. read fills two locals in any key order and passes them to the constructor. Both
 * keys share one lazily cached String adapter taken from the supplied Gson.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A latitude/longitude pair, with its JSON type adapter.
 */
abstract class CoordinatesValue extends IncompleteDeliveryRequest {

    /**
     * Passes both strings unchanged to the superclass.
     */
    CoordinatesValue(String latitude, String longitude) {
        super(latitude, longitude);
    }

    public static final class CoordinatesTypeAdapter extends TypeAdapter<KeyValueRequest> {
        private final Gson gson;
        /**
         * This one adapter is shared by both keys. It is volatile so a value cached by one thread
         * is seen by others, and a concurrent first use only repeats the getAdapter lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public CoordinatesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, KeyValueRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("latitude");
            // Latitude comes from key(), and a null key writes the name with a JSON null.
            if (value.key() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(out, value.key());
            }
            out.name("longitude");
            // Longitude comes from value() and is handled the same way.
            if (value.value() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(out, value.value());
            }
            out.endObject();
        }

        @Override
        public KeyValueRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // An absent or null key leaves its local null, so {} yields a request with both
            // coordinates null.
            String latitude = null;
            String longitude = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // Explicit nulls are consumed here, so the String adapter below only sees real
                // values.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "latitude": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        latitude = adapter.read(in);
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        longitude = adapter.read(in);
                        break;
                    }
                    // Unrecognized keys are skipped along with any nested content.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Arguments are passed as latitude, then longitude.
            return new KeyValueRequestDefault(latitude, longitude);
        }
    }
}
