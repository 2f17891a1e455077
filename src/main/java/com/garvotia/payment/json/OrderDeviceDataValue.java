/*
 * Serializes order device data as a two-key JSON object, order_id then device_data, and reads it
 * back. The Gson stream adapter looks up the String adapter once and caches it for both fields.
 * read collects the two values in any key order and builds a NamedRequest, while the outer class
 * only forwards its constructor arguments.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class OrderDeviceDataValue extends AddDeviceDataRequestValue {

    OrderDeviceDataValue(String orderId, String deviceData) {
        super(orderId, deviceData);
    }

    public static final class OrderDeviceDataJsonAdapter extends TypeAdapter<OrderDeviceData> {
        /**
         * Shared by both fields and copied into a local on each use, so a concurrent first fill at
         * most repeats the gson.getAdapter lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public OrderDeviceDataJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes JSON null. Each null field is passed to nullValue, and the
         * writer's serializeNulls setting decides whether its key is kept.
         */
        @Override
        public void write(JsonWriter writer, OrderDeviceData object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("order_id");
            if (object.getOrderId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getOrderId());
            }
            writer.name("device_data");
            if (object.getDeviceData() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getDeviceData());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null token; otherwise it reads one object. Missing or null keys
         * leave their value null and unknown keys are skipped. So
         * {"device_data":"abc","order_id":"42"} and {"order_id":"42","device_data":"abc","v":2}
         * both give order id "42" and device data "abc".
         */
        @Override
        public OrderDeviceData read(JsonReader reader) throws IOException {
            OrderDeviceData tmpOrderDeviceData;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpOrderDeviceData = null;
            } else {
                reader.beginObject();
                String tmpOrderId = null;
                String tmpDeviceData = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Consuming the null here keeps it away from the delegate and leaves any
                    // earlier value for that key in place.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            case "order_id": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpOrderId = stringAdapter.read(reader);
                                break;
                            }
                            case "device_data": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpDeviceData = stringAdapter.read(reader);
                                break;
                            }
                            default:
                                reader.skipValue();
                        }
                    }
                }
                reader.endObject();
                // The order id is the first argument and the device data the second. Neither is
                // checked, so either may be null.
                tmpOrderDeviceData = new NamedRequest(tmpOrderId, tmpDeviceData);
            }
            return tmpOrderDeviceData;
        }
    }
}
