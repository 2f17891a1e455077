/*
 * Converts API results to and from JSON through a Gson TypeAdapter; each result holds a status
 * code, a message and a list of validation errors. Writing always emits all three keys, with JSON
 * null for any null value. Reading fills whichever keys are present and builds an ApiResultImpl.
 * The String adapter and the list adapter are each looked up from Gson on first use and cached in
 * volatile fields that reading and writing share.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.config.ValidationErrorModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class ApiResultBase extends ExpenseReportResponseModel {
    ApiResultBase(final String code, final String message, final List<ValidationErrorModel> validationErrors) {
        super(code, message, validationErrors);
    }

    /**
     * TypeAdapter for ApiResultImpl.
     *
     */
    public static final class ApiResultTypeAdapter extends TypeAdapter<ValidationErrorResponse> {

        private final Gson gson;
        /**
         * Shared by the status and message keys in both directions, since both hold plain strings.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Built from a parameterized TypeToken so Gson handles each element as a
         * ValidationErrorModel. The unchecked cast is needed because getAdapter returns a
         * wildcard-typed adapter for such a token.
         */
        private volatile TypeAdapter<List<ValidationErrorModel>> validationErrorsAdapter;

        public ApiResultTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final ValidationErrorResponse validationErrorResponse) throws IOException {
            writeApiResult(jsonWriter, validationErrorResponse);
        }

        @SuppressWarnings("unchecked")
        public void writeApiResult(final JsonWriter jsonWriter,
                                   final ValidationErrorResponse validationErrorResponse) throws IOException {
            if (validationErrorResponse == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                // The getter is getCode but the JSON key is status; renaming either side breaks
                // round trips with the read switch below.
                jsonWriter.name("status");
                if (validationErrorResponse.getCode() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> _stringAdapter = this.stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = _stringAdapter;
                    }
                    _stringAdapter.write(jsonWriter, validationErrorResponse.getCode());
                }
                jsonWriter.name("message");
                if (validationErrorResponse.getMessage() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> _stringAdapter = this.stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = _stringAdapter;
                    }
                    _stringAdapter.write(jsonWriter, validationErrorResponse.getMessage());
                }
                jsonWriter.name("validation_errors");
                if (validationErrorResponse.getValidationErrors() == null) {
                    jsonWriter.nullValue();
                } else {
                    // Copied to a local so the null check and the write see one reference even if
                    // another thread stores it meanwhile.
                    TypeAdapter<List<ValidationErrorModel>> _validationErrorsAdapter = this.validationErrorsAdapter;
                    if (_validationErrorsAdapter == null) {
                        _validationErrorsAdapter = (TypeAdapter<List<ValidationErrorModel>>) gson.getAdapter(
                                TypeToken.getParameterized(List.class, ValidationErrorModel.class));
                        this.validationErrorsAdapter = _validationErrorsAdapter;
                    }
                    _validationErrorsAdapter.write(jsonWriter, validationErrorResponse.getValidationErrors());
                }
                jsonWriter.endObject();
            }
        }

        @Override
        public ValidationErrorResponse read(final JsonReader jsonReader) throws IOException {
            return readApiResult(jsonReader);
        }

        /**
         * Returns null for a JSON null and otherwise expects an object; any other token makes
         * beginObject throw.
         */
        @SuppressWarnings("unchecked")
        public ValidationErrorResponse readApiResult(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String code = null;
            String message = null;
            // Unlike code and message, the list starts empty rather than null, so a missing or
            // null validation_errors key reads back as an empty immutable list.
            List<ValidationErrorModel> validationErrors = Collections.emptyList();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed and ignored, leaving the defaults. A result whose list
                // is null is written as validation_errors:null, which reads back as an empty list,
                // not null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "status": {
                            TypeAdapter<String> _stringAdapter = this.stringAdapter;
                            if (_stringAdapter == null) {
                                _stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = _stringAdapter;
                            }
                            code = _stringAdapter.read(jsonReader);
                            break;
                        }
                        case "message": {
                            TypeAdapter<String> _stringAdapter = this.stringAdapter;
                            if (_stringAdapter == null) {
                                _stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = _stringAdapter;
                            }
                            message = _stringAdapter.read(jsonReader);
                            break;
                        }
                        case "validation_errors": {
                            TypeAdapter<List<ValidationErrorModel>> _validationErrorsAdapter = this.validationErrorsAdapter;
                            if (_validationErrorsAdapter == null) {
                                _validationErrorsAdapter = (TypeAdapter<List<ValidationErrorModel>>) gson.getAdapter(
                                        TypeToken.getParameterized(List.class, ValidationErrorModel.class));
                                this.validationErrorsAdapter = _validationErrorsAdapter;
                            }
                            // A present array replaces the empty default with the list Gson's
                            // adapter builds.
                            validationErrors = _validationErrorsAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Unknown keys are skipped whole, nested values included, so extra
                            // fields in the input do not break parsing.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object for any
            // enclosing adapter.
            jsonReader.endObject();
            // This method requires no key: for {} it passes a null code, a null message and an
            // empty list to ApiResultImpl.
            return new ApiResultImpl(code, message, validationErrors);
        }
    }
}
