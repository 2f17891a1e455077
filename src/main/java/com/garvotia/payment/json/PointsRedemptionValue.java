/*
 * Converts a points redemption to and from a five-key JSON object with a Gson stream adapter.
 * write emits bt_request_id, currency_amount, currency_iso_code, order_id and points in that
 * order, each as a string. read collects them in any order into locals before building a
 * PointsRedemptionImpl. A single String adapter, fetched from the supplied Gson on first use and
 * cached, serves all five fields, and the outer class only forwards its constructor arguments.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PointsRedemptionValue extends AddPayWithPointsRequestValue {

    PointsRedemptionValue(String btRequestId, String currencyAmount, String currencyIsoCode, String orderId, String points) {
        super(btRequestId, currencyAmount, currencyIsoCode, orderId, points);
    }

    public static final class PointsRedemptionJsonAdapter extends TypeAdapter<PointsRedemption> {
        /**
         * One cache serves all five fields. Each use reads it into a local, and a race between
         * threads on first use only repeats the gson.getAdapter lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public PointsRedemptionJsonAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object becomes JSON null. Amounts and points stay text end to end: a currency
         * amount of "12.50" is written as the JSON string "12.50", with no rounding or number
         * parsing here.
         */
        @Override
        public void write(JsonWriter writer, PointsRedemption object) throws IOException {
            if (object == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("bt_request_id");
            if (object.getBtRequestId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getBtRequestId());
            }
            writer.name("currency_amount");
            // A null amount goes to nullValue, and the writer's serializeNulls setting decides
            // whether the key remains.
            if (object.getCurrencyAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getCurrencyAmount());
            }
            writer.name("currency_iso_code");
            if (object.getCurrencyIsoCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getCurrencyIsoCode());
            }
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
            writer.name("points");
            if (object.getPoints() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    string_adapter = stringAdapter;
                }
                stringAdapter.write(writer, object.getPoints());
            }
            writer.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it reads one object. Missing keys and explicit
         * nulls leave their value null, unknown keys are skipped, and a repeated key keeps its
         * last non-null value. For example, {"points":"500","order_id":"A1","points":"600"} gives
         * points "600" and order id "A1".
         */
        @Override
        public PointsRedemption read(JsonReader reader) throws IOException {
            PointsRedemption tmpPointsRedemption;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                tmpPointsRedemption = null;
            } else {
                reader.beginObject();
                String tmpBtRequestId = null;
                String tmpCurrencyAmount = null;
                String tmpCurrencyIsoCode = null;
                String tmpOrderId = null;
                String tmpPoints = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // The null is consumed here, so the String adapter is never handed a null
                    // token.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        switch (name) {
                            case "bt_request_id": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpBtRequestId = stringAdapter.read(reader);
                                break;
                            }
                            // Gson's built-in String adapter accepts a JSON number and keeps its
                            // literal text, so "currency_amount":12.5 is read as "12.5".
                            case "currency_amount": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpCurrencyAmount = stringAdapter.read(reader);
                                break;
                            }
                            case "currency_iso_code": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpCurrencyIsoCode = stringAdapter.read(reader);
                                break;
                            }
                            case "order_id": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpOrderId = stringAdapter.read(reader);
                                break;
                            }
                            case "points": {
                                TypeAdapter<String> stringAdapter = string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = gson.getAdapter(String.class);
                                    string_adapter = stringAdapter;
                                }
                                tmpPoints = stringAdapter.read(reader);
                                break;
                            }
                            default:
                                // skipValue consumes a nested object or array whole, so unrelated
                                // data cannot shift the key loop.
                                reader.skipValue();
                        }
                    }
                }
                reader.endObject();
                // The arguments follow the write order. Nothing checks presence or format, so any
                // of them may be null.
                tmpPointsRedemption = new PointsRedemptionImpl(tmpBtRequestId, tmpCurrencyAmount, tmpCurrencyIsoCode, tmpOrderId, tmpPoints);
            }
            return tmpPointsRedemption;
        }
    }
}
