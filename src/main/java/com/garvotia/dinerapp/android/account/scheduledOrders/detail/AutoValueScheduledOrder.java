/*
 * Converts scheduled orders to and from JSON objects with Gson, and is also the concrete class
 * that reading produces. Writing emits ten named fields in a fixed order and writes a JSON null
 * for any null string. Reading takes the object's names in whatever order they arrive and builds a
 * new instance from the values it found. The nested adapter keeps one lazily fetched Gson delegate
 * per value type (String, Boolean and Long), shared by every field of that type and by both
 * directions. A Gson instance must be given at construction, because every delegate is obtained
 * from it on first use.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete type built by the adapter's read path; it adds no state of its own and passes all ten
 * values to the superclass constructor in the same order.
 */
final class AutoValueScheduledOrder extends ScheduledOrderItem {
    AutoValueScheduledOrder(final String orderId, final boolean isScheduled, final String restaurantId,
                            final String restaurantName, final long expectedTime, final String orderDetail,
                            final String orderListDetail, final String totalAmount, final String itemsDescription, final String searchImageUrl) {
        super(orderId, isScheduled, restaurantId, restaurantName, expectedTime, orderDetail, orderListDetail, totalAmount, itemsDescription, searchImageUrl);
    }

    /**
     * Every non-null result of read is an AutoValueScheduledOrder, whatever subtype of
     * ScheduledOrder was written, so type checks on parsed objects see this class.
     */
    public static final class ScheduledOrderTypeAdapter extends TypeAdapter<ScheduledOrder> {
        private final Gson gson;
        /**
         * Delegates are fetched from gson on first use and cached in these fields. Volatile makes
         * a cached delegate visible to other threads. If two threads race, each may call
         * getAdapter once before one result stays in the field.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;

        public ScheduledOrderTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ScheduledOrder object) throws IOException {
            writeScheduledOrder(jsonWriter, object);
        }

        /**
         * Keys are always written in this order: orderId, isScheduled, restaurantId,
         * restaurantName, expectedTime, orderDetail, orderListDetail, totalAmount,
         * itemsDescription, searchImageUrl. A null object becomes a bare JSON null, not an empty
         * object.
         */
        public void writeScheduledOrder(final JsonWriter jsonWriter, final ScheduledOrder object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("orderId");
            // A null string is written as an explicit JSON null instead of being left out. Whether
            // the key then appears in the output depends on the writer's serializeNulls setting,
            // which drops both the name and the null when it is off.
            if (object.getOrderId() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied into a local first, so the null check and the write use the
                // same reference even if another thread sets the field in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getOrderId());
            }
            jsonWriter.name("isScheduled");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // isScheduled and expectedTime are primitives, so they have no null branch; each value
            // is boxed for its delegate and is always written.
            boolean__adapter.write(jsonWriter, object.isScheduled());
            jsonWriter.name("restaurantId");
            if (object.getRestaurantId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getRestaurantId());
            }
            jsonWriter.name("restaurantName");
            if (object.getRestaurantName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getRestaurantName());
            }
            jsonWriter.name("expectedTime");
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.long__adapter = gson.getAdapter(Long.class);
            }
            // expectedTime goes out as a JSON number through the Long delegate, and a value of 0
            // is written as 0 rather than skipped.
            long__adapter.write(jsonWriter, object.getExpectedTime());
            jsonWriter.name("orderDetail");
            if (object.getOrderDetail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getOrderDetail());
            }
            jsonWriter.name("orderListDetail");
            if (object.getOrderListDetail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getOrderListDetail());
            }
            jsonWriter.name("totalAmount");
            if (object.getTotalAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getTotalAmount());
            }
            jsonWriter.name("itemsDescription");
            if (object.getItemsDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getItemsDescription());
            }
            jsonWriter.name("searchImageUrl");
            if (object.getSearchImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.getSearchImageUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public ScheduledOrder read(final JsonReader jsonReader) throws IOException {
            return readScheduledOrder(jsonReader);
        }

        /**
         * Returns null for a JSON null. Otherwise it accepts keys in any order. A key that appears
         * twice keeps its last value, because each case only reassigns its local.
         */
        public ScheduledOrder readScheduledOrder(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults stand for keys that are absent or null: strings stay null,
            // isScheduled stays false and expectedTime stays 0. For example, an object holding
            // only orderId yields isScheduled false and expectedTime 0.
            String orderId = null;
            boolean isScheduled = false;
            String restaurantId = null;
            String restaurantName = null;
            long expectedTime = 0;
            String orderDetail = null;
            String orderListDetail = null;
            String totalAmount = null;
            String itemsDescription = null;
            String searchImageUrl = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A JSON null is consumed and skipped before the switch for every key, so the
                // field keeps its default. This also keeps the Boolean and Long reads from
                // returning null into the primitive locals.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "orderId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        orderId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "isScheduled": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = gson.getAdapter(Boolean.class);
                        }
                        // Null tokens were consumed above, so the Boolean read here returns a
                        // value and unboxing into the primitive does not throw.
                        isScheduled = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "restaurantId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        restaurantId = string_adapter.read(jsonReader);
                        break;
                    }
                    case "restaurantName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        restaurantName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "expectedTime": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.long__adapter = gson.getAdapter(Long.class);
                        }
                        // A value that the Long delegate cannot read as a whole number in long
                        // range makes it throw, and the whole object then fails to parse.
                        expectedTime = long__adapter.read(jsonReader);
                        break;
                    }
                    case "orderDetail": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        orderDetail = string_adapter.read(jsonReader);
                        break;
                    }
                    case "orderListDetail": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        orderListDetail = string_adapter.read(jsonReader);
                        break;
                    }
                    case "totalAmount": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        totalAmount = string_adapter.read(jsonReader);
                        break;
                    }
                    case "itemsDescription": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        itemsDescription = string_adapter.read(jsonReader);
                        break;
                    }
                    case "searchImageUrl": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        searchImageUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included, so extra fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must come after the loop, so the reader is left just past this object for
            // whatever reads next.
            jsonReader.endObject();
            // The ten values go in the same order as the superclass constructor. A field added to
            // the class needs a matching local, case and argument here, and a matching block in
            // writeScheduledOrder.
            return new AutoValueScheduledOrder(orderId, isScheduled, restaurantId, restaurantName, expectedTime, orderDetail, orderListDetail, totalAmount, itemsDescription, searchImageUrl);
        }
    }
}
