/*
 * Maps a ClientTokenResponse to a JSON object with the keys client_token, payment_id and
 * tokenizer, and back, using Gson's streaming API. One String adapter, fetched lazily from the
 * held Gson instance and cached in a volatile field, serves every field in both directions. Write
 * fills the tokenizer key from getNonce, while read passes the tokenizer value as the third
 * ClientTokenRecord argument.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only forwards its three arguments to PaymentsTokenResponseModel.
 */
abstract class ClientToken extends PaymentsTokenResponseModel {
    ClientToken(String clientToken, String paymentId, String tokenizer) {
        super(clientToken, paymentId, tokenizer);
    }

    public static final class ClientTokenAdapter extends TypeAdapter<ClientTokenResponse> {
        private final Gson gson;
        /**
         * Shared by all three fields in both directions; null until first use.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public ClientTokenAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final ClientTokenResponse response) throws IOException {
            // A null response is written as a bare JSON null, which read maps back to null.
            if (response == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("client_token");
            if (response.getClientToken() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local; a race at most repeats the
                // getAdapter lookup, with the later store winning.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getClientToken());
            }

            writer.name("payment_id");
            if (response.getPaymentId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getPaymentId());
            }

            writer.name("tokenizer");
            // The value under tokenizer comes from getNonce, so a write followed by a read carries
            // it into the record's third constructor argument.
            if (response.getNonce() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getNonce());
            }

            writer.endObject();
        }

        @Override
        public ClientTokenResponse read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String clientToken = null;
            String paymentId = null;
            String tokenizer = null;

            while (reader.hasNext()) {
                String jsonName = reader.nextName();

                // Consuming a null value keeps its variable null, exactly as if the key were
                // absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Gson's String adapter also takes JSON numbers and booleans as text, so
                // "payment_id":42 gives "42", while an object or array value throws; a repeated
                // key keeps its last value.
                switch (jsonName) {
                    case "client_token": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        clientToken = adapter.read(reader);
                        break;
                    }
                    case "payment_id": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        paymentId = adapter.read(reader);
                        break;
                    }
                    case "tokenizer": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        tokenizer = adapter.read(reader);
                        break;
                    }
                    // Unknown keys are skipped whole, nested values included.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }

            reader.endObject();
            // Input {} still yields a ClientTokenRecord whose three values are all null.
            return new ClientTokenRecord(clientToken, paymentId, tokenizer);
        }
    }
}
