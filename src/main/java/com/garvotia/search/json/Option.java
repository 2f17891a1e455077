/*
 * Converts a labelled numeric rating to and from a two-key JSON object through a hand-written Gson
 * TypeAdapter. The write method puts the label under id and the number under value. The read
 * method accepts the keys in any order and builds a PriceRangeImpl. Its String and Double adapters
 * are fetched lazily from the injected Gson and cached for both directions.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class Option extends SearchMetricResponseModel {
    Option(String id, Double rate) {
        super(id, rate);
    }
    /**
     * Holds only the cached adapters and the Gson instance, so one instance can be reused across
     * calls.
     */
    public static final class OptionAdapter extends TypeAdapter<com.garvotia.search.json.Rating> {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private final Gson gson;
        public OptionAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter writer, Rating rating) throws IOException {
            // A null rating is written as JSON null; non-null ratings always open an object even
            // if both getters return null.
            if (rating == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The id key carries getRatingLabel(), and read passes it back as the first
            // constructor argument.
            writer.name("id");
            if (rating.getRatingLabel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, rating.getRatingLabel());
            }
            writer.name("value");
            if (rating.getRatingValue() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    doubleAdapter = gson.getAdapter(Double.class);
                    this.doubleAdapter = doubleAdapter;
                }
                doubleAdapter.write(writer, rating.getRatingValue());
            }
            writer.endObject();
        }
        @Override
        public Rating read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String id = null;
            Double value = null;
            // Keys may arrive in any order; a null value is skipped, leaving id or value null, and
            // a repeated key keeps its last non-null value.
            while (reader.hasNext()) {
                String fieldName = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (fieldName) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(reader);
                        break;
                    }
                    case "value": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            doubleAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleAdapter;
                        }
                        value = doubleAdapter.read(reader);
                        break;
                    }
                    // Any other key has its full value skipped, so extra fields do not stop
                    // parsing.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Both arguments may be null when their keys were missing or null, for example {}
            // gives PriceRangeImpl(null, null).
            return new com.garvotia.search.json.PriceRangeImpl(id, value);
        }
    }
}
