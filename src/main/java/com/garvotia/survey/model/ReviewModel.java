/*
 * Converts OrderReview objects to and from JSON objects with five keys, each bound to one getter:
 * order_id to getOrderId, state to getOrderDate, rating to getOrderState, review_text to
 * getRestaurantId and recent_order to getWhenFor. Because the JSON keys and the getter names
 * differ, renaming either side means keeping this pairing the same in both write and read. Cached
 * String, Integer and Boolean delegates, fetched from the Gson instance on first use, handle the
 * values. read builds an OrderReviewImpl with the values in constructor order.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ReviewModel extends OrderReviewStateResponseModel {

    ReviewModel(String orderId, String orderDate, Integer orderState, String restaurantId, Boolean whenFor) {
        super(orderId, orderDate, orderState, restaurantId, whenFor);
    }

    public static final class ReviewAdapter extends TypeAdapter<OrderReview> {
        private final Gson gson;
        /**
         * One String delegate serves order_id, state and review_text.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public ReviewAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, OrderReview value) throws IOException {
            // A null OrderReview becomes a JSON null, matching the null check at the start of
            // read.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("order_id");
            if (value.getOrderId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getOrderId());
            }
            writer.name("state");
            // state is written from getOrderDate as a JSON string.
            if (value.getOrderDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getOrderDate());
            }
            writer.name("rating");
            // rating comes from getOrderState and goes out as a JSON number, for example 4 rather
            // than "4".
            if (value.getOrderState() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> adapter = integerAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    integerAdapter = adapter;
                }
                adapter.write(writer, value.getOrderState());
            }
            writer.name("review_text");
            // review_text is written from getRestaurantId.
            if (value.getRestaurantId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, value.getRestaurantId());
            }
            writer.name("recent_order");
            // recent_order is written from getWhenFor as the JSON literal true or false.
            if (value.getWhenFor() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> adapter = booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(writer, value.getWhenFor());
            }
            writer.endObject();
        }

        @SuppressWarnings("unchecked")
        @Override
        public OrderReview read(JsonReader reader) throws IOException {
            // A JSON null in place of the object yields null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // All five start null, and an absent or null key leaves them that way. Unlike the
            // list-bearing adapters, nothing here defaults to an empty value.
            String orderId = null;
            String orderDate = null;
            Integer orderState = null;
            String restaurantId = null;
            Boolean whenFor = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // An explicit null is consumed here, so it reads the same as a missing key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "order_id": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        orderId = adapter.read(reader);
                        break;
                    }
                    case "state": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        orderDate = adapter.read(reader);
                        break;
                    }
                    case "rating": {
                        TypeAdapter<Integer> adapter = integerAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            integerAdapter = adapter;
                        }
                        // Gson's Integer adapter accepts a number or a numeric string, so "4"
                        // reads as 4. A value like 4.5 makes it throw and fails the read.
                        orderState = adapter.read(reader);
                        break;
                    }
                    case "review_text": {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        // review_text fills restaurantId, mirroring the getter used in write.
                        restaurantId = adapter.read(reader);
                        break;
                    }
                    case "recent_order": {
                        TypeAdapter<Boolean> adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        // Gson's Boolean adapter also takes a string, parsing it with
                        // Boolean.parseBoolean. So "true" reads as true, and any other string,
                        // such as "yes", reads as false.
                        whenFor = adapter.read(reader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            // Arguments follow constructor order, so the local names line up with the getters used
            // in write.
            return new OrderReviewImpl(orderId, orderDate, orderState, restaurantId, whenFor);
        }
    }
}
