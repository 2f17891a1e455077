/*
 * Converts a DeleteResponse to and from a JSON object with the keys status, message and
 * validation_errors, using Gson's streaming reader and writer. The nested adapter keeps the Gson
 * instance it was built with. On first need it fetches the String and ValidationErrorModel
 * adapters from it, and caches them in volatile fields that write and read share. Write emits the
 * three keys in one fixed order; read accepts them in any order, skips unknown keys and builds a
 * StatusResponse.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.config.ValidationErrorModel;

import java.io.IOException;

/**
 * Adds no state; its constructor hands all three values to DeleteResponseValue.
 */
abstract class ApiResponse extends DeleteResponseValue {
    ApiResponse(String status, String message, ValidationErrorModel validationErrors) {
        super(status, message, validationErrors);
    }

    /**
     * Keeps no per-call state, so one instance can serve repeated write and read calls.
     */
    public static final class ApiResponseAdapter extends TypeAdapter<DeleteResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<ValidationErrorModel> validationErrorsAdapter;

        public ApiResponseAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final DeleteResponse response) throws IOException {
            // A null response becomes a bare JSON null rather than an empty object, and read turns
            // that back into null.
            if (response == null) {
                writer.nullValue();
                return;
            }

            writer.beginObject();
            writer.name("status");
            // A null field is written as null under its key; JsonWriter drops the key as well when
            // its null-serialization setting is off.
            if (response.getStatus() == null) {
                writer.nullValue();
            } else {
                // Copying the volatile field into a local reads it once; two threads racing here
                // may both call getAdapter, and the later store wins.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getStatus());
            }

            writer.name("message");
            if (response.getMessage() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = stringAdapter = gson.getAdapter(String.class);
                }
                adapter.write(writer, response.getMessage());
            }

            writer.name("validation_errors");
            if (response.getValidationErrors() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<ValidationErrorModel> adapter = this.validationErrorsAdapter;
                if (adapter == null) {
                    adapter = validationErrorsAdapter = gson.getAdapter(ValidationErrorModel.class);
                }
                adapter.write(writer, response.getValidationErrors());
            }

            writer.endObject();
        }

        @Override
        public DeleteResponse read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();

            String status = null;
            String message = null;
            ValidationErrorModel validationError = null;

            while (reader.hasNext()) {
                String jsonName = reader.nextName();

                // A null value is consumed and skipped, so its variable keeps the null default,
                // the same result as a missing key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Keys may arrive in any order, and a repeated key keeps its last value:
                // {"status":"a","status":"b"} yields status "b".
                switch (jsonName) {
                    case "status": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        status = adapter.read(reader);
                        break;
                    }
                    case "message": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        message = adapter.read(reader);
                        break;
                    }
                    case "validation_errors": {
                        TypeAdapter<ValidationErrorModel> adapter = this.validationErrorsAdapter;
                        if (adapter == null) {
                            adapter = validationErrorsAdapter = gson.getAdapter(ValidationErrorModel.class);
                        }
                        validationError = adapter.read(reader);
                        break;
                    }
                    // skipValue also discards nested objects or arrays, so "extra":[1,{"x":2}]
                    // leaves all three fields untouched.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }

            reader.endObject();
            // With hasNext false, endObject consumes the closing brace; input {} still produces a
            // StatusResponse, with every field null.
            return new StatusResponse(status, message, validationError);
        }
    }
}
