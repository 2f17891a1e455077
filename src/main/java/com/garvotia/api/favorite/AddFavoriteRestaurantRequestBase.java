/*
 * Converts favorite-restaurant requests to and from JSON with Gson. The adapter writes a
 * single-field object holding restaurant_id and reads such objects back into
 * AutoValueAddFavoriteRestaurantRequest, skipping unknown fields. The String adapter is fetched
 * from the Gson instance on first use and then reused for every later call.
 */
package com.garvotia.api.favorite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AddFavoriteRestaurantRequestBase extends AddFavoriteRestaurantRequest {

    AddFavoriteRestaurantRequestBase(final String restaurantId) {
        super(restaurantId);
    }

    /**
     * TypeAdapter for AddFavoriteRestaurantRequest.
     *
     */
    public static final class AddFavoriteRestaurantRequestTypeAdapter extends TypeAdapter<FavoriteRestaurantRequest> {

        private final Gson gson;
        /**
         * Cached on first use. Each caller copies it to a local so the null check and the write
         * use the same reference. Concurrent first calls may each look it up, and the last store
         * remains.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public AddFavoriteRestaurantRequestTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FavoriteRestaurantRequest restaurantRequest)
                throws IOException {
            writeFavoriteRestaurantRequest(jsonWriter, restaurantRequest);
        }

        public void writeFavoriteRestaurantRequest(final JsonWriter jsonWriter,
                                                   final FavoriteRestaurantRequest restaurantRequest)
                throws IOException {
            // A null request becomes JSON null; otherwise id "r42" is written as
            // {"restaurant_id":"r42"}.
            if (restaurantRequest == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("restaurant_id");
                if (restaurantRequest.getRestaurantId() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> _stringAdapter = this.stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = _stringAdapter;
                    }
                    _stringAdapter.write(jsonWriter, restaurantRequest.getRestaurantId());
                }
                jsonWriter.endObject();
            }
        }

        @Override
        public FavoriteRestaurantRequest read(final JsonReader jsonReader) throws IOException {
            return readFavoriteRestaurantRequest(jsonReader);
        }

        public FavoriteRestaurantRequest readFavoriteRestaurantRequest(final JsonReader jsonReader)
                throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String restaurantId = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null value is consumed without assignment, so the id keeps its prior value;
                // with a repeated key the last non-null value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "restaurant_id": {
                            TypeAdapter<String> _stringAdapter = this.stringAdapter;
                            if (_stringAdapter == null) {
                                _stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = _stringAdapter;
                            }
                            restaurantId = _stringAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Unknown keys, including nested objects or arrays, are skipped whole
                            // so the reader stays aligned on the next name.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace so the reader is left just after this object.
            jsonReader.endObject();
            // If restaurant_id was absent or null, restaurantId is still null here and the
            // constructor chain throws NullPointerException, so {} cannot be read.
            return new AutoValueAddFavoriteRestaurantRequest(restaurantId);
        }
    }
}
