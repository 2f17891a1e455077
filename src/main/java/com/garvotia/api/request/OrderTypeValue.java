/*
 * Converts order-type requests to and from JSON objects with the keys type and restaurant_id,
 * through a nested Gson TypeAdapter whose write and read pass straight to writeOrderType and
 * readOrderType. The type value is a RewardsAction, encoded by whatever adapter the Gson instance
 * supplies for that class; the restaurant id uses Gson's string adapter. Both adapters are fetched
 * on first use and kept in volatile fields. Reading skips nulls and unknown keys and builds an
 * OrderTypeRequestDefault.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.garvotia.cart.RewardsAction;

/**
 * Package-private base that hands the RewardsAction and restaurant id unchanged to the
 * AddOnsRequest constructor.
 */
abstract class OrderTypeValue extends AddOnsRequest {
    // package-private
    OrderTypeValue(
            RewardsAction type,
            String restaurantId) {
        super(type, restaurantId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderTypeRequest> {

        private final Gson gson;
        private volatile TypeAdapter<RewardsAction> typeAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, OrderTypeRequest value) throws IOException {
            writeOrderType(out, value);
        }

        @Override
        public OrderTypeRequest read(JsonReader in) throws IOException {
            return readOrderType(in);
        }

        public void writeOrderType(JsonWriter out, OrderTypeRequest value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The JSON key is type while the accessor is orderType(). readOrderType maps the same
            // key back, so both methods must change together if the key is renamed.
            out.name("type");
            if (value.orderType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<RewardsAction> order_type_adapter = typeAdapter;
                if (order_type_adapter == null) {
                    order_type_adapter = gson.getAdapter(RewardsAction.class);
                    typeAdapter = order_type_adapter;
                }
                order_type_adapter.write(out, value.orderType());
            }
            out.name("restaurant_id");
            if (value.restaurantId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> restaurantId_adapter = stringAdapter;
                if (restaurantId_adapter == null) {
                    restaurantId_adapter = gson.getAdapter(String.class);
                    stringAdapter = restaurantId_adapter;
                }
                restaurantId_adapter.write(out, value.restaurantId());
            }
            out.endObject();
        }

        public OrderTypeRequest readOrderType(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Stays null when type is absent or JSON null. A different key such as order_type
            // falls to the default branch and does not fill it.
            RewardsAction order_type = null;
            String restaurantId = null;
            while (in.hasNext()) {
                String _name_ = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name_) {
                    case "type": {
                        TypeAdapter<RewardsAction> order_type_adapter = typeAdapter;
                        if (order_type_adapter == null) {
                            order_type_adapter = gson.getAdapter(RewardsAction.class);
                            typeAdapter = order_type_adapter;
                        }
                        // The delegate decides how the token becomes a RewardsAction; this method
                        // neither checks nor converts the result.
                        order_type = order_type_adapter.read(in);
                        break;
                    }
                    case "restaurant_id": {
                        TypeAdapter<String> restaurantId_adapter = stringAdapter;
                        if (restaurantId_adapter == null) {
                            restaurantId_adapter = gson.getAdapter(String.class);
                            stringAdapter = restaurantId_adapter;
                        }
                        restaurantId = restaurantId_adapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new OrderTypeRequestDefault(order_type, restaurantId);
        }
    }

}
