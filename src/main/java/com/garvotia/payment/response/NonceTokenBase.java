/*
 * Holds a hand-written Gson adapter for PaypalNonceResponse, on top of a two-string base
 * constructor. write turns a value into an object with the keys email and nonce. read walks the
 * object's keys in any order, keeps the two it knows and returns a PaypalAccountRecord built from
 * them. Both methods share one String adapter that is fetched on first use.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base of PaypalAccountRecord; holds the Gson adapter of PaypalNonceResponse.
 */
abstract class NonceTokenBase extends TokenizeCreditCardResponseModel {
    NonceTokenBase(String email, String nonce) {
        super(email, nonce);
    }

    /**
     * Maps PaypalNonceResponse to JSON with the keys email, nonce; reads build a PaypalAccountRecord. Delegate adapters are fetched from gson on first use and cached.
     */
    public static final class NonceTokenAdapter extends TypeAdapter<PaypalNonceResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public NonceTokenAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Two threads may both fetch the adapter on first use, and each stores a usable one; the
         * field is volatile, so the stored adapter is visible to other threads.
         */
        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = stringAdapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        @Override
        public void write(final JsonWriter writer, final PaypalNonceResponse value) throws IOException {
            // A null value is written as JSON null, not as an empty object, and read turns that
            // null back into null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("email");
            // Whether a null field keeps its key in the output depends on the writer's
            // serializeNulls setting.
            if (value.getEmail() == null) {
                writer.nullValue();
            } else {
                stringAdapter().write(writer, value.getEmail());
            }
            writer.name("nonce");
            if (value.getNonce() == null) {
                writer.nullValue();
            } else {
                stringAdapter().write(writer, value.getNonce());
            }
            writer.endObject();
        }

        @Override
        public PaypalNonceResponse read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String email = null;
            String nonce = null;
            // If a key appears twice, its last value is kept.
            while (reader.hasNext()) {
                String jsonName = reader.nextName();
                // An explicit null leaves the field null, as an absent key does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "email":
                        email = stringAdapter().read(reader);
                        break;
                    case "nonce":
                        nonce = stringAdapter().read(reader);
                        break;
                    default:
                        // Skipping the whole value of an unknown key keeps the reader aligned on
                        // the next name.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Keys that never appear stay null, so {} gives a record with both fields null.
            return new PaypalAccountRecord(email, nonce);
        }
    }
}
