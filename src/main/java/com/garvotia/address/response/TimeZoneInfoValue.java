/*
 * Converts TimeZoneInfo to and from a three-key JSON object (id, name, raw_offset) with Gson's
 * streaming API. Writing emits the keys in that order and passes a null getter to nullValue().
 * Reading takes keys in any order, drops explicit nulls and unknown keys, and builds an
 * AutoTimeZoneInfo. String and Integer delegate adapters are fetched from the shared Gson on first
 * use and cached in volatile fields. AddressDetailsValue's adapter follows the same scheme for its
 * fifteen keys.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Package-private and abstract, so instances come from subclasses in this package such as
 * AutoTimeZoneInfo.
 */
abstract class TimeZoneInfoValue extends TimeZoneResponse {

    /**
     * Forwards to TimeZoneResponse unchanged. id and name are both Strings, so swapping them
     * compiles but mixes up the fields.
     */
    TimeZoneInfoValue(String id, String name, Integer rawOffset) {
        super(id, name, rawOffset);
    }

    /**
     * Each TimeZoneInfo.typeAdapter call creates a separate instance, and each instance caches its
     * own delegates.
     */
    public static final class TimeZoneInfoTypeAdapter extends TypeAdapter<TimeZoneInfo> {
        private final Gson gson;
        // Delegate adapters, resolved lazily from gson on first use.
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Adapter for the boxed Integer, so raw_offset can stay null instead of collapsing to 0.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        public TimeZoneInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a bare null for a null object; otherwise writes one object with all three keys
         * named. A null getter goes to nullValue(), and whether that key survives depends on the
         * writer's serializeNulls setting.
         */
        public void writeTimeZoneInfo(JsonWriter jsonWriter, TimeZoneInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once, fetches from gson only while it is still null,
                // then publishes it. A race between threads only repeats the lookup.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter2 = this.stringAdapter;
                if (adapter2 == null) {
                    adapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter2;
                }
                adapter2.write(jsonWriter, object.getName());
            }
            // Written as a JSON number through gson's Integer adapter, so an offset of 3600
            // appears as 3600.
            jsonWriter.name("raw_offset");
            if (object.getRawOffset() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter3 = this.integerAdapter;
                if (adapter3 == null) {
                    adapter3 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = adapter3;
                }
                adapter3.write(jsonWriter, object.getRawOffset());
            }
            jsonWriter.endObject();
        }

        @Override public void write(JsonWriter jsonWriter, TimeZoneInfo object) throws IOException {
            writeTimeZoneInfo(jsonWriter, object);
        }

        /**
         * Expects the reader to be at a value that is either JSON null (returns null) or one
         * object, and leaves the reader just past it.
         */
        public TimeZoneInfo readTimeZoneInfo(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            String name = null;
            // All three locals stay null when their key is absent or null; unlike types in
            // AddressDetailsValue, nothing here gets a non-null default.
            Integer rawOffset = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed for any key before the switch, so no delegate
                // adapter ever sees a NULL token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "id": {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    id = adapter.read(jsonReader);
                    continue;
                }
                case "name": {
                    TypeAdapter<String> adapter2 = this.stringAdapter;
                    if (adapter2 == null) {
                        adapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter2;
                    }
                    name = adapter2.read(jsonReader);
                    continue;
                }
                // Gson's default Integer adapter rejects a fractional value such as 1.5 with a
                // JsonSyntaxException, which aborts the whole read.
                case "raw_offset": {
                    TypeAdapter<Integer> adapter3 = this.integerAdapter;
                    if (adapter3 == null) {
                        adapter3 = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = adapter3;
                    }
                    rawOffset = adapter3.read(jsonReader);
                    continue;
                }
                // Unknown keys are skipped together with their full value, so extra fields do not
                // fail the read.
                default:
                    jsonReader.skipValue();
                    continue;
                }
            }
            jsonReader.endObject();
            // The constructor takes id, name and offset in that order; id and name are both
            // Strings, so swapping them here would go unnoticed by the compiler.
            return new AutoTimeZoneInfo(id, name, rawOffset);
        }

        /**
         * Gson's entry point; it delegates unchanged to readTimeZoneInfo.
         */
        @Override public TimeZoneInfo read(JsonReader jsonReader) throws IOException {
            return readTimeZoneInfo(jsonReader);
        }
    }
}
