/*
 * Converts payment entries to and from a JSON object with the keys "type" and "detail_url", both
 * handled as strings. The abstract class only forwards its two values to AllowedPaymentBase, and
 * the nested adapter does all the JSON work. Writing emits both keys in a fixed order. Reading
 * accepts them in any order, skips other keys and builds an AllowedPaymentImpl from what it found.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DetailLinkValue extends AllowedPaymentBase {

    DetailLinkValue(String type, String detailUrl) {
        super(type, detailUrl);
    }

    /**
     * Gson TypeAdapter for AllowedPayment; its only mutable state is the cached string adapter, so
     * one instance can serve repeated calls.
     */
    public static final class DetailLinkAdapter extends TypeAdapter<AllowedPayment> {
        private final Gson gson;
        /**
         * Fetched from gson by whichever of write or read needs it first, then reused; volatile
         * makes a stored value visible to other threads, and a race only costs an extra fetch.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public DetailLinkAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, AllowedPayment detailLinkModel) throws IOException {
            if (detailLinkModel == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // A null field is still written as "type": null, so the key appears unless the writer
            // is set to drop null members.
            if (detailLinkModel.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter =
                                this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter,
                                detailLinkModel.getType());
            }
            jsonWriter.name("detail_url");
            if (detailLinkModel.getDetailUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter =
                                this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter,
                                detailLinkModel.getDetailUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public AllowedPayment read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads back as a null model, matching what write
            // emits for a null argument.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = null;
            String detailUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is null is consumed and ignored, so its local stays null;
                // {"type":null} reads the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "type": {
                    TypeAdapter<String> stringTypeAdapter =
                                    this.stringAdapter;
                    if (stringTypeAdapter == null) {
                        this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                    }
                    type = stringTypeAdapter.read(jsonReader);
                    continue;
                }
                case "detail_url": {
                    TypeAdapter<String> stringTypeAdapter =
                                    this.stringAdapter;
                    if (stringTypeAdapter == null) {
                        this.stringAdapter = stringTypeAdapter =
                                    this.gson.getAdapter(String.class);
                    }
                    detailUrl = stringTypeAdapter.read(jsonReader);
                    continue;
                }
                // Unknown keys are skipped whole, nested values included; if a key repeats, the
                // last value wins.
                default:
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Example: {"type":"card","extra":[1],"detail_url":"/p"} yields type "card" and
            // detailUrl "/p"; a missing key leaves null.
            return new AllowedPaymentImpl(type, detailUrl);
        }
    }
}
