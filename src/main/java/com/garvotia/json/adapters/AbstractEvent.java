/*
 * Converts TimestampedValue objects to and from a two-key JSON object and builds a TimedName when
 * reading. The nested EventTypeAdapter writes getName() under "type" and getTime() under
 * "timestamp". Each value goes to a delegate adapter that it obtains from the supplied Gson on
 * first use and then keeps in a volatile field, so later calls skip the lookup. Writing and
 * reading share those cached delegates and need no particular call order.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Abstract event model.
 */
abstract class AbstractEvent extends DeliveryTimeResponseModel {
    /**
     * Passes both values straight to the parent constructor; nothing is checked here.
     */
    AbstractEvent(String type, DateTime timestamp) {
        super(type, timestamp);
    }

    /**
     * A {@link TypeAdapter} that reads and writes {@link TimestampedValue} as JSON.
     */
    public static final class EventTypeAdapter extends TypeAdapter<TimestampedValue> {
        /**
         * Source of the delegate adapters; it must not be null, since the first write or read of a
         * non-null value calls getAdapter on it.
         */
        private final Gson gson;
        /**
         * Filled lazily; two threads racing on the first call may each look the adapter up, and
         * the later assignment simply overwrites the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<DateTime> dateTimeAdapter;

        public EventTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, TimestampedValue event) throws IOException {
            // A null event becomes a JSON null rather than an empty object, and read turns that
            // back into null.
            if (event == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("type");
            // Null fields are still emitted as explicit null values, so a non-null event always
            // produces both keys, e.g. {"type":null,"timestamp":null}.
            if (event.getName() == null) {
                writer.nullValue();
            } else {
                // The volatile field is copied into a local so the null check and the call use the
                // same reference.
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, event.getName());
            }
            writer.name("timestamp");
            if (event.getTime() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(writer, event.getTime());
            }
            writer.endObject();
        }

        @Override
        public TimestampedValue read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String type = null;
            DateTime timestamp = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value for any key is consumed and ignored, leaving that local at null,
                // the same result as the key being absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // If a key repeats, the later value replaces the earlier one.
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        type = adapter.read(reader);
                        break;
                    }
                    case "timestamp": {
                        TypeAdapter<DateTime> adapter = dateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(DateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        timestamp = adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // fields in the input do not fail the read.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // A TimedName is returned even when both keys were missing, in which case both of its
            // values are null.
            return new TimedName(type, timestamp);
        }
    }
}
