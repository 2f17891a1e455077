/*
 * Converts TimeWindowPair objects to and from a JSON object with a "pickup" and a "dropoff" key
 * and builds a LocationPair when reading. The nested RouteTypeAdapter writes getStartWindow()
 * under pickup and getEndWindow() under dropoff. It hands each TimestampedValue to one delegate
 * adapter, obtained from the supplied Gson on first use and cached in a volatile field. Reading
 * accepts the keys in any order, skips unknown ones and treats null values like absent keys.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract route model.
 */
abstract class AbstractRoute extends DeliveryTimesResponseModel {
    /**
     * Passes both values to the parent constructor unchanged.
     */
    AbstractRoute(TimestampedValue pickup, TimestampedValue dropoff) {
        super(pickup, dropoff);
    }

    /**
     * A {@link TypeAdapter} that reads and writes {@link TimeWindowPair} as JSON.
     */
    public static final class RouteTypeAdapter extends TypeAdapter<TimeWindowPair> {
        private final Gson gson;
        /**
         * One cached delegate serves both keys because both hold TimestampedValue; it is whatever
         * adapter the Gson instance resolves for that type.
         */
        private volatile TypeAdapter<TimestampedValue> eventAdapter;

        public RouteTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, TimeWindowPair route) throws IOException {
            // A null route becomes a JSON null, which read turns back into null.
            if (route == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("pickup");
            // A missing window is written as an explicit null, so a non-null route always produces
            // both keys.
            if (route.getStartWindow() == null) {
                writer.nullValue();
            } else {
                // Reads the volatile cache once into a local; concurrent first calls may both
                // fetch, and the later store wins.
                TypeAdapter<TimestampedValue> adapter = eventAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TimestampedValue.class);
                    eventAdapter = adapter;
                }
                adapter.write(writer, route.getStartWindow());
            }
            writer.name("dropoff");
            if (route.getEndWindow() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<TimestampedValue> adapter = eventAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TimestampedValue.class);
                    eventAdapter = adapter;
                }
                adapter.write(writer, route.getEndWindow());
            }
            writer.endObject();
        }

        @Override
        public TimeWindowPair read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            TimestampedValue pickup = null;
            TimestampedValue dropoff = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed and leave the local at null, the same as an absent key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // If a key repeats, the later value replaces the earlier one.
                switch (_name) {
                    case "pickup": {
                        TypeAdapter<TimestampedValue> adapter = eventAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TimestampedValue.class);
                            eventAdapter = adapter;
                        }
                        pickup = adapter.read(reader);
                        break;
                    }
                    case "dropoff": {
                        TypeAdapter<TimestampedValue> adapter = eventAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TimestampedValue.class);
                            eventAdapter = adapter;
                        }
                        dropoff = adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped with all nested content, so extra input fields do
                    // not fail the read.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Returns a LocationPair even when neither key was present, with both windows null.
            return new LocationPair(pickup, dropoff);
        }
    }
}
