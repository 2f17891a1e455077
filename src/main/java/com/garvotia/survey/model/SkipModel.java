/*
 * Converts Skip objects to and from JSON objects with the keys skippable and next_node, which hold
 * getSize, a Boolean, and getOrders, an Integer. write emits both keys in that order. read accepts
 * them in any order, ignores any other key and builds a SkipImpl. Absent or null values are left
 * as null. The two delegates come from the Gson instance given to the adapter and are cached on
 * first use.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SkipModel extends SkipResponseModel {

    SkipModel(Boolean size, Integer orders) {
        super(size, orders);
    }

    public static final class SkipAdapter extends TypeAdapter<Skip> {
        private final Gson gson;
        /**
         * Filled on first use in either write or read and then reused. Each use reads the volatile
         * field once into a local.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public SkipAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Skip value) throws IOException {
            // A null Skip becomes a JSON null rather than an object.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("skippable");
            // With Gson's serializeNulls off, writing null after the name makes the JsonWriter
            // drop the skippable key entirely.
            if (value.getSize() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, value.getSize());
            }
            writer.name("next_node");
            // next_node is written as a JSON number from getOrders.
            if (value.getOrders() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    integerAdapter = adapter;
                }
                adapter.write(writer, value.getOrders());
            }
            writer.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Skip read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Both start null, so {"skippable": true} yields size true and orders null.
            Boolean size = null;
            Integer orders = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "skippable": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        // A string here is parsed with Boolean.parseBoolean, so "yes" reads as
                        // false rather than failing.
                        size = adapter.read(reader);
                        break;
                    }
                    case "next_node": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        // A non-integer token such as 1.5 makes Gson's Integer adapter throw,
                        // failing the whole read.
                        orders = adapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new SkipImpl(size, orders);
        }
    }
}
