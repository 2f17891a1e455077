/*
 * Converts FavoriteListResponse to and from a JSON object with the single key
 * favorite_restaurants, and hands the list itself to whatever adapter Gson has for List of
 * FavoriteRestaurantResponse. The abstract base only forwards its constructor, so the nested
 * adapter does the work. It reads into a FavoriteListResponseImpl and writes from any
 * FavoriteListResponse through its getter. The element adapter is fetched from Gson on first use
 * and cached in a volatile field that read and write share.
 */
package com.garvotia.favorites.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class FavoriteListResponseBase extends FavoriteListResponseValue {

    FavoriteListResponseBase(List<FavoriteRestaurantResponse> favoriteRestaurants) {
        super(favoriteRestaurants);
    }

    public static final class FavoriteListResponseTypeAdapter extends TypeAdapter<FavoriteListResponse> {

        private final Gson gson;
        /**
         * Stays null until the first read or write that needs it. Two threads racing at worst each
         * fetch it from the same Gson and store their own result.
         */
        private volatile TypeAdapter<List<FavoriteRestaurantResponse>> listAdapter;

        public FavoriteListResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, FavoriteListResponse model) throws IOException {
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("favorite_restaurants");
            // A null list is written as JSON null rather than skipped, because the key name has
            // already been emitted.
            if (model.getFavoriteRestaurants() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<FavoriteRestaurantResponse>> listTypeAdapter = listAdapter;
                if (listTypeAdapter == null) {
                    // The cast is unchecked because getParameterized yields a wildcard token, so
                    // Gson returns an adapter of unknown type.
                    listTypeAdapter = (TypeAdapter<List<FavoriteRestaurantResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, FavoriteRestaurantResponse.class));
                    listAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, model.getFavoriteRestaurants());
            }
            jsonWriter.endObject();
        }

        @Override
        public FavoriteListResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Default for an absent or null key, which keeps the non-null rule in
            // FavoriteListResponseValue; for example, {} reads as an empty list.
            List<FavoriteRestaurantResponse> favoriteRestaurants = Collections.emptyList();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so the earlier value stays; if the key
                // repeats, the later list overwrites the earlier one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "favorite_restaurants": {
                        TypeAdapter<List<FavoriteRestaurantResponse>> listTypeAdapter = listAdapter;
                        if (listTypeAdapter == null) {
                            listTypeAdapter = (TypeAdapter<List<FavoriteRestaurantResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, FavoriteRestaurantResponse.class));
                            listAdapter = listTypeAdapter;
                        }
                        favoriteRestaurants = listTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested content
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new FavoriteListResponseImpl(favoriteRestaurants);
        }
    }
}
