/*
 * Converts a PaypalResponse to and from a JSON object with the keys id and email, through Gson's
 * streaming API. One String adapter, fetched lazily from the held Gson instance and cached in a
 * volatile field, serves both keys in both directions. Write fills id from getPaypalId; read
 * passes the id value as the first PaypalRecord argument and email as the second.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state; it forwards id and email to PayPalResponseModel.
 */
abstract class User extends PayPalResponseModel {
    User(String id, String email) {
        super(id, email);
    }

    public static final class UserAdapter extends TypeAdapter<PaypalResponse> {
        private final Gson gson;
        /**
         * Shared by both keys and both directions; null until first use.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public UserAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final PaypalResponse response) throws IOException {
            // A null response is written as a bare JSON null, which read maps back to null.
            if (response == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("id");
            if (response.getPaypalId() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local; a race between threads at most
                // repeats getAdapter.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getPaypalId());
            }

            writer.name("email");
            // A null email is written as null, or dropped with its key when the writer does not
            // serialize nulls.
            if (response.getEmail() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getEmail());
            }
            writer.endObject();
        }

        @Override
        public PaypalResponse read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String id = null;
            String email = null;

            while (reader.hasNext()) {
                String jsonName = reader.nextName();

                // A null value is consumed and skipped, so its variable stays null, just as when
                // the key is missing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys may come in either order, and a repeated key keeps its last value; a
                // numeric id such as 42 is read as "42".
                switch (jsonName) {
                    case "id": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        id = adapter.read(reader);
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        email = adapter.read(reader);
                        break;
                    }
                    // Any other key is skipped along with any nested value.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }

            reader.endObject();
            // Input {} still yields a PaypalRecord whose id and email are both null.
            return new PaypalRecord(id, email);
        }
    }
}
