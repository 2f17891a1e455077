/*
 * Reads and writes a WhenForRequest as a JSON object with one key, when_for. Its DateTime is
 * encoded by the adapter the supplied Gson resolves for DateTime. write emits the key even for a
 * null time, and read ignores other keys and nulls before returning a DateOnlyDefault.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * A scheduled time, with its JSON type adapter.
 */
abstract class ScheduleValue extends UpdateCartRequestValue {

    ScheduleValue(DateTime whenFor) {
        super(whenFor);
    }

    public static final class ScheduleTypeAdapter extends TypeAdapter<WhenForRequest> {
        private final Gson gson;
        /**
         * The adapter is cached on first use. It is volatile so other threads see it, and a race
         * only repeats the lookup.
         */
        private volatile TypeAdapter<DateTime> dateTimeAdapter;

        public ScheduleTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, WhenForRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("when_for");
            // A null time writes {"when_for": null}, or {} when the writer's serializeNulls
            // setting drops null members.
            if (value.getWhenFor() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> adapter = dateTimeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(DateTime.class);
                    dateTimeAdapter = adapter;
                }
                adapter.write(out, value.getWhenFor());
            }
            out.endObject();
        }

        @Override
        public WhenForRequest read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // This stays null when the key is absent or null, so {} parses to a request with no
            // time.
            DateTime whenFor = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // With one known key an if/else is enough, and every other key is skipped with its
                // whole value.
                if ("when_for".equals(name)) {
                    TypeAdapter<DateTime> adapter = dateTimeAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(DateTime.class);
                        dateTimeAdapter = adapter;
                    }
                    whenFor = adapter.read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new DateOnlyDefault(whenFor);
        }
    }
}
