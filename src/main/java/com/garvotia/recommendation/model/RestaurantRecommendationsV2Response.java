/*
 * Supplies the Gson TypeAdapter for RecommendationResponse, mapping a response id and a list of
 * RestaurantRecommendation to a JSON object keyed response_id and
 * restaurant_recommendations_result_v2. The abstract class itself only forwards its constructor to
 * RecommendationResponseValue. The adapter writes both keys in a fixed order. It reads them in any
 * order, skips unknown keys and builds a RestaurantRecommendationsV2ResponseImpl. Its String and
 * list delegates are fetched from the shared Gson on first use and then cached.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class RestaurantRecommendationsV2Response extends RecommendationResponseValue {
    RestaurantRecommendationsV2Response(String responseId, List<RestaurantRecommendation> restaurantRecommendations) {
        super(responseId, restaurantRecommendations);
    }

    /**
     * Gson adapter; the delegate adapters are looked up lazily on first use.
     */
    public static final class ResponseJsonAdapter extends TypeAdapter<RecommendationResponse> {
        /**
         * Delegate caches start null and are set on first use. volatile makes a stored adapter
         * visible to other threads, and a race only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<RestaurantRecommendation>> listAdapter;
        private final Gson gson;

        public ResponseJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, RecommendationResponse response) throws IOException {
            if (response == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("response_id");
            // A null value goes to writer.nullValue(), so whether the key appears with null or is
            // dropped follows the writer's serializeNulls setting.
            if (response.getResponseId() == null) {
                writer.nullValue();
            } else {
                // Read the volatile field once into a local so the null check and the write use
                // the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, response.getResponseId());
            }
            writer.name("restaurant_recommendations_result_v2");
            if (response.getRecommendations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<RestaurantRecommendation>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getParameterized builds the List<RestaurantRecommendation> type, and
                    // getAdapter then returns a wildcard-typed adapter, hence the unchecked cast.
                    listAdapter = (TypeAdapter<List<RestaurantRecommendation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantRecommendation.class));
                    this.listAdapter = listAdapter;
                }
                listAdapter.write(writer, response.getRecommendations());
            }
            writer.endObject();
        }

        @Override
        public RecommendationResponse read(JsonReader reader) throws IOException {
            String responseId = null;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // A missing or null list key leaves this immutable empty list, so a read never yields
            // a null list. For example, {"response_id":"r1"} gives id r1 and no recommendations.
            List<RestaurantRecommendation> restaurantRecommendations = Collections.emptyList();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null values are consumed and skipped, so they never replace a default.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "response_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        responseId = stringAdapter.read(reader);
                        break;
                    }
                    case "restaurant_recommendations_result_v2": {
                        TypeAdapter<List<RestaurantRecommendation>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<RestaurantRecommendation>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantRecommendation.class));
                            this.listAdapter = listAdapter;
                        }
                        restaurantRecommendations = listAdapter.read(reader);
                        break;
                    }
                    // skipValue discards the whole value, nested objects and arrays included, so
                    // extra keys are ignored.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // No key is required: an empty object {} yields a null id and an empty list.
            return new RestaurantRecommendationsV2ResponseImpl(responseId, restaurantRecommendations);
        }
    }
}
