/*
 * Converts FavoriteRestaurantResponse to and from a JSON object with the keys id, restaurant_id
 * and create_time. When writing, the nested adapter emits every key in that fixed order and writes
 * JSON null for a null getter. When reading, it accepts keys in any order into local variables and
 * builds a FavoriteRestaurantResponseImpl once the object ends. String and Long conversion goes to
 * Gson's own adapters, which are fetched on first use and cached in volatile fields shared by both
 * directions. The base class itself only forwards its constructor to
 * FavoriteRestaurantResponseValue.
 */
package com.garvotia.favorites.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class FavoriteRestaurantResponseBase extends FavoriteRestaurantResponseValue {

    FavoriteRestaurantResponseBase(String id, String restaurantId, Long createTime) {
        super(id, restaurantId, createTime);
    }

    public static final class FavoriteRestaurantResponseTypeAdapter extends TypeAdapter<FavoriteRestaurantResponse> {

        private final Gson gson;
        /**
         * One cached String adapter serves both id and restaurant_id; it stays null until the
         * first non-null string is read or written.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Cached Long adapter for create_time, filled lazily in the same way as stringAdapter.
         */
        private volatile TypeAdapter<Long> longAdapter;

        public FavoriteRestaurantResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FavoriteRestaurantResponse model) throws IOException {
            // A null model becomes JSON null instead of an object, which matches how read handles
            // null.
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // All three keys are always emitted, even for null values, so the output always has
            // the same shape.
            jsonWriter.name("id");
            if (model.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, model.getId());
            }
            jsonWriter.name("restaurant_id");
            if (model.getRestaurantId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, model.getRestaurantId());
            }
            jsonWriter.name("create_time");
            if (model.getCreateTime() == null) {
                jsonWriter.nullValue();
            } else {
                // create_time goes through Gson's Long adapter, so it is written as a JSON number,
                // for example 42.
                TypeAdapter<Long> longTypeAdapter = longAdapter;
                if (longTypeAdapter == null) {
                    longTypeAdapter = gson.getAdapter(Long.class);
                    longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write(jsonWriter, model.getCreateTime());
            }
            jsonWriter.endObject();
        }

        @Override
        public FavoriteRestaurantResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start as null, so a key that is absent, null or unknown leaves that
            // property null in the result; no key is required.
            String id = null;
            String restaurantId = null;
            Long createTime = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and skipped here, before the switch, so the switch only
                // handles non-null values.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        // If a key repeats, the later value overwrites the earlier one.
                        id = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "restaurant_id": {
                        TypeAdapter<String> stringTypeAdapter = stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            stringAdapter = stringTypeAdapter;
                        }
                        restaurantId = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "create_time": {
                        TypeAdapter<Long> longTypeAdapter = longAdapter;
                        if (longTypeAdapter == null) {
                            longTypeAdapter = gson.getAdapter(Long.class);
                            longAdapter = longTypeAdapter;
                        }
                        // Gson's Long adapter parses the value; a fraction such as 1.5 makes it
                        // throw rather than round.
                        createTime = longTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognized keys are skipped with their whole value, so extra fields in
                        // the JSON do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The object is built only after endObject succeeds, so a truncated object throws
            // instead of producing a partial entry.
            return new FavoriteRestaurantResponseImpl(id, restaurantId, createTime);
        }
    }
}
