/*
 * Converts a RestaurantWithAvailability to and from a JSON object holding two nested values,
 * "restaurant_availability" and "restaurant". The abstract class forwards both to
 * RestaurantDataModel. The nested adapter writes the two keys in a fixed order and reads them in
 * any order. Each nested value goes through an adapter from the supplied Gson, which is cached in
 * a volatile field on first use and returned as a SearchResultValue.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class RestaurantAvailabilityData extends RestaurantDataModel {
    RestaurantAvailabilityData(RestaurantAvailability restaurantAvailability, Restaurant restaurant) {
        super(restaurantAvailability, restaurant);
    }

    /**
     * Its write and read overrides delegate to the named methods. The Gson instance must be able
     * to supply adapters for RestaurantAvailability and Restaurant.
     */
    public static final class RestaurantAvailabilityTypeAdapter extends TypeAdapter<RestaurantWithAvailability> {
        private final Gson gson;
        private volatile TypeAdapter<RestaurantAvailability> restaurantAvailabilityAdapter;
        private volatile TypeAdapter<Restaurant> restaurantAdapter;

        public RestaurantAvailabilityTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeRestaurantAvailability(JsonWriter jsonWriter, RestaurantWithAvailability restaurantWithAvailability) throws IOException {
            if (restaurantWithAvailability == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("restaurant_availability");
            // A null part is written as a JSON null under its name, so both names appear unless
            // the writer drops nulls.
            if (restaurantWithAvailability.restaurantAvailability() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RestaurantAvailability> restaurantAvailabilityAdapter = this.restaurantAvailabilityAdapter;
                if (restaurantAvailabilityAdapter == null) {
                    restaurantAvailabilityAdapter = this.gson.getAdapter(RestaurantAvailability.class);
                    this.restaurantAvailabilityAdapter = restaurantAvailabilityAdapter;
                }
                restaurantAvailabilityAdapter.write(jsonWriter, restaurantWithAvailability.restaurantAvailability());
            }
            jsonWriter.name("restaurant");
            if (restaurantWithAvailability.restaurant() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Restaurant> restaurantAdapter = this.restaurantAdapter;
                if (restaurantAdapter == null) {
                    restaurantAdapter = this.gson.getAdapter(Restaurant.class);
                    this.restaurantAdapter = restaurantAdapter;
                }
                restaurantAdapter.write(jsonWriter, restaurantWithAvailability.restaurant());
            }
            jsonWriter.endObject();
        }

        public RestaurantWithAvailability readRestaurantAvailability(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object reads back as null, matching what the writer emits
            // for a null argument.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            RestaurantAvailability restaurantReservationAvailability = null;
            Restaurant restaurant = null;
            // The loop exits only through the else branch. Once hasNext is false, the object is
            // closed and the result returned, and reader errors surface as IOException.
            while (true) {
                if (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        // 65535 marks an unknown key. A key failing the first hash comparison is
                        // tested against "restaurant_availability"; otherwise it is tested against
                        // "restaurant". Each branch also requires equals, so a matching hash alone
                        // never selects a field.
                        char c = 65535;
                        int hashCode = nextName.hashCode();
                        if (hashCode != -1772467395) {
                            if (hashCode == -780132579 && nextName.equals("restaurant_availability")) {
                                c = 0;
                            }
                        } else if (nextName.equals("restaurant")) {
                            c = 1;
                        }
                        if (c == 0) {
                            TypeAdapter<RestaurantAvailability> restaurantAvailabilityAdapter = this.restaurantAvailabilityAdapter;
                            if (restaurantAvailabilityAdapter == null) {
                                restaurantAvailabilityAdapter = this.gson.getAdapter(RestaurantAvailability.class);
                                this.restaurantAvailabilityAdapter = restaurantAvailabilityAdapter;
                            }
                            restaurantReservationAvailability = restaurantAvailabilityAdapter.read(jsonReader);
                        } else if (c != 1) {
                            jsonReader.skipValue();
                        } else {
                            TypeAdapter<Restaurant> restaurantAdapter = this.restaurantAdapter;
                            if (restaurantAdapter == null) {
                                restaurantAdapter = this.gson.getAdapter(Restaurant.class);
                                this.restaurantAdapter = restaurantAdapter;
                            }
                            restaurant = restaurantAdapter.read(jsonReader);
                        }
                    }
                } else {
                    jsonReader.endObject();
                    // A key that never appeared, or held null, leaves its part null. For example,
                    // {"restaurant":{...}} produces a null availability.
                    return new SearchResultValue(restaurantReservationAvailability, restaurant);
                }
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, RestaurantWithAvailability restaurantWithAvailability) throws IOException {
            writeRestaurantAvailability(jsonWriter, restaurantWithAvailability);
        }

        public RestaurantWithAvailability read(JsonReader jsonReader) throws IOException {
            return readRestaurantAvailability(jsonReader);
        }
    }
}
