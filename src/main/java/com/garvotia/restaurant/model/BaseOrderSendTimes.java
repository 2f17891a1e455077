/*
 * Converts future-order send times to and from a JSON object with five keys: delivery and pickup
 * send times as Joda DateTime, a Boolean beside each named with an open_ prefix, and a list of
 * OrderTier. write emits the keys in a fixed order (the delivery pair, the pickup pair, then the
 * tiers) and hands each non-null value to Gson's adapter for its type. read takes the keys in any
 * order and builds a TimeWindowModel. Three delegate adapters, for DateTime, Boolean and
 * List<OrderTier>, are fetched from Gson on first use and cached in fields both methods share.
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
import java.util.List;

import org.joda.time.DateTime;

abstract class BaseOrderSendTimes extends FutureOrderAvailabilityResponseModel {
    /**
     * Parameters run delivery time, delivery flag, pickup time, pickup flag, tiers; read passes
     * its locals in that same order.
     */
    BaseOrderSendTimes(DateTime orderSendTimeDelivery, Boolean openOrderSendTimeDelivery, DateTime orderSendTimePickup, Boolean openOrderSendTimePickup, List<OrderTier> orderTiers) {
        super(orderSendTimeDelivery, openOrderSendTimeDelivery, orderSendTimePickup, openOrderSendTimePickup, orderTiers);
    }

    public static final class BaseOrderSendTimesTypeAdapter extends TypeAdapter<OrderSendTimes> {
        private final Gson gson;
        /**
         * Used for both send times; the format of dates in JSON comes from whatever DateTime
         * adapter the Gson instance supplies.
         */
        private volatile TypeAdapter<DateTime> dateTime_adapter;
        /**
         * Boxed Boolean so each flag can be absent: a null flag is written as JSON null and read
         * back as null, not false.
         */
        private volatile TypeAdapter<Boolean> boolean_adapter;
        /**
         * Cached like the other two; volatile so other threads see it once set, and a race only
         * repeats the lookup for the same parameterized type.
         */
        private volatile TypeAdapter<List<OrderTier>> list__orderTier_adapter;

        public BaseOrderSendTimesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, OrderSendTimes value) throws IOException {
            // A null value is written as a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("order_send_time_delivery");
            // Each null property is still written as its key with a null value, so all five keys
            // always appear.
            if (value.getOrderSendTimeDelivery() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                if (tmp_dateTime_adapter == null) {
                    tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                    dateTime_adapter = tmp_dateTime_adapter;
                }
                tmp_dateTime_adapter.write(out, value.getOrderSendTimeDelivery());
            }
            out.name("open_order_send_time_delivery");
            if (value.getOpenOrderSendTimeDelivery() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> tmp_boolean_adapter = boolean_adapter;
                if (tmp_boolean_adapter == null) {
                    tmp_boolean_adapter = gson.getAdapter(Boolean.class);
                    boolean_adapter = tmp_boolean_adapter;
                }
                tmp_boolean_adapter.write(out, value.getOpenOrderSendTimeDelivery());
            }
            out.name("order_send_time_pickup");
            if (value.getOrderSendTimePickup() == null) {
                out.nullValue();
            } else {
                TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                if (tmp_dateTime_adapter == null) {
                    tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                    dateTime_adapter = tmp_dateTime_adapter;
                }
                tmp_dateTime_adapter.write(out, value.getOrderSendTimePickup());
            }
            out.name("open_order_send_time_pickup");
            if (value.getOpenOrderSendTimePickup() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> tmp_boolean_adapter = boolean_adapter;
                if (tmp_boolean_adapter == null) {
                    tmp_boolean_adapter = gson.getAdapter(Boolean.class);
                    boolean_adapter = tmp_boolean_adapter;
                }
                tmp_boolean_adapter.write(out, value.getOpenOrderSendTimePickup());
            }
            out.name("order_tiers");
            // A null tier list is written as JSON null, yet read yields an empty list for it, so
            // null does not survive a round trip.
            if (value.getOrderTiers() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<OrderTier>> tmp_orderTier_adapter = list__orderTier_adapter;
                if (tmp_orderTier_adapter == null) {
                    // The element type is erased at runtime, so the list type is built with
                    // TypeToken.getParameterized and cast without a check.
                    tmp_orderTier_adapter = (TypeAdapter<List<OrderTier>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderTier.class));
                    list__orderTier_adapter = tmp_orderTier_adapter;
                }
                tmp_orderTier_adapter.write(out, value.getOrderTiers());
            }
            out.endObject();
        }

        @Override
        public OrderSendTimes read(JsonReader in) throws IOException {
            // A JSON null in place of the object gives null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            DateTime tmpOrderSendTimeDelivery = null;
            Boolean tmpOpenOrderSendTimeDelivery = null;
            DateTime tmpOrderSendTimePickup = null;
            Boolean tmpOpenOrderSendTimePickup = null;
            // Starts as the immutable Collections.emptyList() so a missing or null "order_tiers"
            // still yields a list; only tiers actually present in the JSON replace it.
            List<OrderTier> tmpOrderTiers = Collections.emptyList();
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped, leaving the local at its start value: null
                // for times and flags, the empty list for tiers.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys may come in any order; a repeated key keeps its last value.
                switch (_name) {
                    case "order_send_time_delivery": {
                        TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                        if (tmp_dateTime_adapter == null) {
                            tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                            dateTime_adapter = tmp_dateTime_adapter;
                        }
                        tmpOrderSendTimeDelivery = tmp_dateTime_adapter.read(in);
                        break;
                    }
                    case "open_order_send_time_delivery": {
                        TypeAdapter<Boolean> tmp_boolean_adapter = boolean_adapter;
                        if (tmp_boolean_adapter == null) {
                            tmp_boolean_adapter = gson.getAdapter(Boolean.class);
                            boolean_adapter = tmp_boolean_adapter;
                        }
                        tmpOpenOrderSendTimeDelivery = tmp_boolean_adapter.read(in);
                        break;
                    }
                    case "order_send_time_pickup": {
                        TypeAdapter<DateTime> tmp_dateTime_adapter = dateTime_adapter;
                        if (tmp_dateTime_adapter == null) {
                            tmp_dateTime_adapter = gson.getAdapter(DateTime.class);
                            dateTime_adapter = tmp_dateTime_adapter;
                        }
                        tmpOrderSendTimePickup = tmp_dateTime_adapter.read(in);
                        break;
                    }
                    case "open_order_send_time_pickup": {
                        TypeAdapter<Boolean> tmp_boolean_adapter = boolean_adapter;
                        if (tmp_boolean_adapter == null) {
                            tmp_boolean_adapter = gson.getAdapter(Boolean.class);
                            boolean_adapter = tmp_boolean_adapter;
                        }
                        tmpOpenOrderSendTimePickup = tmp_boolean_adapter.read(in);
                        break;
                    }
                    case "order_tiers": {
                        TypeAdapter<List<OrderTier>> tmp_orderTier_adapter = list__orderTier_adapter;
                        if (tmp_orderTier_adapter == null) {
                            // Same unchecked lookup as in write, filling the same cache.
                            tmp_orderTier_adapter = (TypeAdapter<List<OrderTier>>) gson.getAdapter(TypeToken.getParameterized(List.class, OrderTier.class));
                            list__orderTier_adapter = tmp_orderTier_adapter;
                        }
                        tmpOrderTiers = tmp_orderTier_adapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, so extra input fields
                        // do not fail the read.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new TimeWindowModel(tmpOrderSendTimeDelivery, tmpOpenOrderSendTimeDelivery, tmpOrderSendTimePickup, tmpOpenOrderSendTimePickup, tmpOrderTiers);
        }
    }
}
