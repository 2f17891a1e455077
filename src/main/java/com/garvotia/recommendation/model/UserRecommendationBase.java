/*
 * Supplies the Gson TypeAdapter for RestaurantRecommendation. It maps a user's recommendation
 * (user id, primary and secondary reasons, rank, type code and a list of
 * RestaurantRecommendation2) to a JSON object with six snake_case keys. UserRecommendationBase
 * itself only forwards its constructor to RecommendationResultValue. Writing emits the keys in a
 * fixed order. Reading accepts them in any order, ignores unknown keys, treats JSON null as absent
 * and builds a UserRecommendationImpl. Delegate adapters for String, Integer and the list come
 * from the shared Gson on first use and are cached in volatile fields.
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

abstract class UserRecommendationBase extends RecommendationResultValue {
    /**
     * The six values pass unchanged, in the same order, to RecommendationResultValue.
     */
    UserRecommendationBase(String userId, String primaryReason, String secondaryReason, Integer rank, String recommendationTypeCode, List<RestaurantRecommendation2> restaurantRecommendationV2List) {
        super(userId, primaryReason, secondaryReason, rank, recommendationTypeCode, restaurantRecommendationV2List);
    }

    /**
     * Gson adapter; the delegate adapters are looked up lazily on first use.
     */
    public static final class UserRecommendationJsonAdapter extends TypeAdapter<RestaurantRecommendation> {
        /**
         * One String adapter serves all four string keys, so the first string key written or read
         * fills the cache for the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Delegate for the nested restaurant list; each element goes through the adapter Gson
         * resolves for RestaurantRecommendation2.
         */
        private volatile TypeAdapter<List<RestaurantRecommendation2>> listAdapter;
        private final Gson gson;

        public UserRecommendationJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, RestaurantRecommendation recommendation) throws IOException {
            // A null object becomes JSON null rather than an empty object.
            if (recommendation == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // Keys are written in a fixed order. A null value goes to writer.nullValue(), so the
            // key is kept with null or dropped according to the writer's serializeNulls setting.
            // With nulls serialized, a recommendation holding only rank 3 writes five nulls and
            // "rank":3.
            writer.name("user_id");
            if (recommendation.getUserId() == null) {
                writer.nullValue();
            } else {
                // Read the volatile field once into a local. If it is unset, fetch from Gson and
                // store it, so concurrent first calls may each fetch but all end with a usable
                // adapter.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, recommendation.getUserId());
            }
            writer.name("primary_reason");
            if (recommendation.getPrimaryReason() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, recommendation.getPrimaryReason());
            }
            writer.name("secondary_reason");
            if (recommendation.getSecondaryReason() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, recommendation.getSecondaryReason());
            }
            writer.name("rank");
            if (recommendation.getRank() == null) {
                writer.nullValue();
            } else {
                // rank goes through Gson's Integer adapter, so it is written as a JSON number.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, recommendation.getRank());
            }
            writer.name("recommendation_type_code");
            if (recommendation.getRecommendationTypeCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, recommendation.getRecommendationTypeCode());
            }
            writer.name("restaurant_recommendation_v2_list");
            if (recommendation.getRestaurantRecommendations() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<RestaurantRecommendation2>> listAdapter = this.listAdapter;
                if (listAdapter == null) {
                    // getParameterized builds the List<RestaurantRecommendation2> type, and
                    // getAdapter returns a wildcard-typed adapter, hence the unchecked cast.
                    listAdapter = (TypeAdapter<List<RestaurantRecommendation2>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantRecommendation2.class));
                    this.listAdapter = listAdapter;
                }
                // The list comes from getRestaurantRecommendations but is written under
                // restaurant_recommendation_v2_list, the same key the read side matches.
                listAdapter.write(writer, recommendation.getRestaurantRecommendations());
            }
            writer.endObject();
        }

        @Override
        public RestaurantRecommendation read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Defaults for keys that are missing or null: an immutable empty list for the
            // restaurants and null for the rest. For example, {"user_id":"u1","rank":null} gives
            // userId u1, rank null and an empty list.
            List<RestaurantRecommendation2> restaurantRecommendationV2List = Collections.emptyList();
            String userId = null;
            String primaryReason = null;
            String secondaryReason = null;
            Integer rank = null;
            String recommendationTypeCode = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Null values are consumed and skipped, so a null never overwrites a default and a
                // null list still ends as the empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. A repeated key overwrites the
                // earlier value because each case simply reassigns.
                switch (name) {
                    case "user_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        userId = stringAdapter.read(reader);
                        break;
                    }
                    case "primary_reason": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        primaryReason = stringAdapter.read(reader);
                        break;
                    }
                    case "secondary_reason": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        secondaryReason = stringAdapter.read(reader);
                        break;
                    }
                    case "rank": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // A fractional or out-of-range number makes Gson's Integer adapter throw,
                        // which aborts the whole read.
                        rank = integerAdapter.read(reader);
                        break;
                    }
                    case "recommendation_type_code": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        recommendationTypeCode = stringAdapter.read(reader);
                        break;
                    }
                    case "restaurant_recommendation_v2_list": {
                        TypeAdapter<List<RestaurantRecommendation2>> listAdapter = this.listAdapter;
                        if (listAdapter == null) {
                            listAdapter = (TypeAdapter<List<RestaurantRecommendation2>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantRecommendation2.class));
                            this.listAdapter = listAdapter;
                        }
                        // A list that is read replaces the empty default; whether it can be
                        // modified depends on Gson's list adapter, not on this code.
                        restaurantRecommendationV2List = listAdapter.read(reader);
                        break;
                    }
                    default:
                        // skipValue discards the whole value, nested arrays and objects included,
                        // so unknown keys are tolerated.
                        reader.skipValue();
                        break;
                }
            }
            // endObject after the loop consumes the closing brace, leaving the reader past this
            // object before control returns to the caller.
            reader.endObject();
            // All six values go to UserRecommendationImpl in constructor order. No key is
            // required, so {} yields an object whose only non-null value is the empty list.
            return new UserRecommendationImpl(userId, primaryReason, secondaryReason, rank, recommendationTypeCode, restaurantRecommendationV2List);
        }
    }
}
