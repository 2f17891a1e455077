/*
 * Converts Counts objects to and from a JSON object whose one recognized key, values, maps strings
 * to integers, through a Gson TypeAdapter nested in an abstract subclass of
 * AggregationResponseModel. write emits the map from getCounts(). read collects that map and wraps
 * it in a CountsModel. Both directions share one map adapter, fetched from the Gson instance on
 * first use and kept in a volatile field.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

abstract class ValuesResponseModel extends AggregationResponseModel {

    /**
     * Class constructor for ValuesResponseModel
     */
    ValuesResponseModel(final Map<String, Integer> values) {
        // Passes the map unchanged to the AggregationResponseModel constructor.
        super(values);
    }

    public static final class ValuesResponseTypeAdapter extends TypeAdapter<Counts> {

        /**
         * Filled on first use. Each method copies the field into a local so the volatile field is
         * read once per use, and a race between threads only causes a repeated lookup in gson.
         */
        private volatile TypeAdapter<Map<String, Integer>> mapAdapter;
        private final Gson gson;

        public ValuesResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Counts counts) throws IOException {
            if (counts == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("values");
            // A null map is written as "values": null rather than being left out.
            if (counts.getCounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, Integer>> mapTypeAdapter = mapAdapter;
                if (mapTypeAdapter == null) {
                    // getParameterized builds the Map<String, Integer> type token, and getAdapter
                    // returns a wildcard adapter, so the unchecked cast is needed.
                    mapTypeAdapter = (TypeAdapter<Map<String, Integer>>)
                            gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Integer.class));
                    mapAdapter = mapTypeAdapter;
                }
                mapTypeAdapter.write(jsonWriter, counts.getCounts());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Counts read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts as an immutable empty map, so {}, {"values":null} and an object with only
            // unknown keys all give an empty map rather than null. A null map written by write
            // therefore reads back as empty.
            Map<String, Integer> values = Collections.emptyMap();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "values": {
                            TypeAdapter<Map<String, Integer>> mapTypeAdapter = mapAdapter;
                            if (mapTypeAdapter == null) {
                                mapTypeAdapter = (TypeAdapter<Map<String, Integer>>)
                                        gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Integer.class));
                                mapAdapter = mapTypeAdapter;
                            }
                            // Example: {"values":{"a":2,"b":3}} gives a map with a=2 and b=3; the
                            // concrete map class is whatever Gson's map adapter builds.
                            values = mapTypeAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Other keys are skipped together with their whole value, nested
                            // content included.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new CountsModel(values);
        }
    }
}
