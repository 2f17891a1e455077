/*
 * Supplies the Gson TypeAdapter that converts a ValidationErrorModel to and from a JSON object
 * with the keys property and message_key. write emits both keys and uses JSON null for a null
 * value. read accepts the keys in any order, ignores unknown keys and null values, and builds a
 * ValidationErrorImpl from what it found. The String adapter is fetched from the Gson instance on
 * first use and cached for later calls.
 */
package com.garvotia.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AbstractValidationError extends ValidationErrorBase {

    AbstractValidationError(
        String property,
        String messageKey
    ) {
        super(
            property,
            messageKey);
    }

    public static final class ValidationErrorTypeAdapter extends TypeAdapter<ValidationErrorModel> {
        /**
         * Cached on first use by write or read, and volatile so a value stored by one thread is
         * seen by others; until then it is null, which each use site checks.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public ValidationErrorTypeAdapter(Gson gson) {
            this.gson = gson;
        }


        @Override
        public void write(JsonWriter jsonWriter, ValidationErrorModel model) throws IOException {
            // A null object is written as JSON null.
            if (model == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();
            jsonWriter.name("property");
            if (model.getProperty() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the write
                // call use the same reference.
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, model.getProperty());
            }
            // The JSON key is snake_case message_key, matching the @SerializedName on
            // getMessageKey, while property keeps its Java name.
            jsonWriter.name("message_key");
            if (model.getMessageKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localStringAdapter = stringAdapter;
                if (localStringAdapter == null) {
                    localStringAdapter = gson.getAdapter(String.class);
                    stringAdapter = localStringAdapter;
                }
                localStringAdapter.write(jsonWriter, model.getMessageKey());
            }
            jsonWriter.endObject();
        }


        @Override
        public ValidationErrorModel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String _property = null;
            String _messageKey = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and the key ignored, so that field keeps its
                // initial null, exactly as when the key is absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "property": {
                    TypeAdapter<String> localStringAdapter = stringAdapter;
                    if (localStringAdapter == null) {
                        localStringAdapter = gson.getAdapter(String.class);
                        stringAdapter = localStringAdapter;
                    }
                    _property = localStringAdapter.read(jsonReader);
                    break;
                }
                case "message_key": {
                    TypeAdapter<String> localStringAdapter = stringAdapter;
                    if (localStringAdapter == null) {
                        localStringAdapter = gson.getAdapter(String.class);
                        stringAdapter = localStringAdapter;
                    }
                    _messageKey = localStringAdapter.read(jsonReader);
                    break;
                }
                // Keys other than the two known ones are skipped together with their whole value,
                // nested objects included, so extra fields in the input cause no error.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            // Missing keys give null arguments, which ValidationErrorBase stores without checking;
            // for example {"property":"name"} reads back as property name with a null message key.
            return new ValidationErrorImpl(
                _property, _messageKey);
        }

    }

}
