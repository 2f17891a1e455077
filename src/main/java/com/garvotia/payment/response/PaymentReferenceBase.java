/*
 * Holds a Gson adapter for AlreadyExistsResponse, on top of a three-value base constructor. write
 * emits an object whose id key carries getCardId, whose uri key carries getDinerId and whose
 * already_exists key carries isAlreadyExists. read maps the same keys back to cardId, dinerId and
 * alreadyExists and builds an AmexAlreadyExistsRecord, so a value written and then read again has
 * the same three fields. A String delegate and a Boolean delegate are fetched on first use and
 * shared by both directions.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base of AmexAlreadyExistsRecord; holds the Gson adapter of AlreadyExistsResponse.
 */
abstract class PaymentReferenceBase extends ResourceCreateResponseModel {
    PaymentReferenceBase(String cardId, String dinerId, Boolean alreadyExists) {
        super(cardId, dinerId, alreadyExists);
    }

    /**
     * Maps AlreadyExistsResponse to JSON with the keys id, uri, already_exists; reads build a AmexAlreadyExistsRecord. Delegate adapters are fetched from gson on first use and cached.
     */
    public static final class PaymentReferenceAdapter extends TypeAdapter<AlreadyExistsResponse> {
        private final Gson gson;
        /**
         * One cached delegate per field type: stringAdapter serves id and uri, and booleanAdapter
         * serves already_exists.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public PaymentReferenceAdapter(final Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> stringAdapter() {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = stringAdapter = gson.getAdapter(String.class);
            }
            return adapter;
        }

        /**
         * Same first-use pattern as stringAdapter; a race on first use only costs an extra
         * getAdapter call.
         */
        private TypeAdapter<Boolean> booleanAdapter() {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            return adapter;
        }

        @Override
        public void write(final JsonWriter writer, final AlreadyExistsResponse value) throws IOException {
            // A null response is written as JSON null and read back as null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            if (value.getCardId() == null) {
                writer.nullValue();
            } else {
                stringAdapter().write(writer, value.getCardId());
            }
            writer.name("uri");
            // The diner id goes out under the key uri, matching the case that read uses.
            if (value.getDinerId() == null) {
                writer.nullValue();
            } else {
                stringAdapter().write(writer, value.getDinerId());
            }
            // Null fields go through nullValue, so whether the key appears depends on the writer's
            // serializeNulls setting.
            writer.name("already_exists");
            if (value.isAlreadyExists() == null) {
                writer.nullValue();
            } else {
                booleanAdapter().write(writer, value.isAlreadyExists());
            }
            writer.endObject();
        }

        @Override
        public AlreadyExistsResponse read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String cardId = null;
            String dinerId = null;
            Boolean alreadyExists = null;
            // Keys may come in any order, and a repeated key keeps its last value.
            while (reader.hasNext()) {
                String jsonName = reader.nextName();
                // An explicit null leaves the field null, as an absent key does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "id":
                        cardId = stringAdapter().read(reader);
                        break;
                    case "uri":
                        dinerId = stringAdapter().read(reader);
                        break;
                    case "already_exists":
                        alreadyExists = booleanAdapter().read(reader);
                        break;
                    default:
                        // The whole value of an unknown key is skipped, so extra fields in a
                        // response don't stop parsing.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Any of the three keys that was absent or null leaves that argument null; for
            // example, {"id":"c1"} gives dinerId and alreadyExists null.
            return new AmexAlreadyExistsRecord(cardId, dinerId, alreadyExists);
        }
    }
}
