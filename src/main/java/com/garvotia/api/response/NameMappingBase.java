/*
 * Converts predefined reasons, each a pair of internal and external names, to and from JSON with
 * Gson. The adapter writes both names as internal_name and external_name and reads such objects
 * back into NameMappingImpl. It looks up the String adapter from Gson once and caches it for both
 * fields and both directions.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class NameMappingBase extends PredefinedReasonsResponseModel {
    NameMappingBase(final String internalName, final String externalName) {
        super(internalName, externalName);
    }

    /**
     * Both write and read delegate to public helper methods, so callers holding this concrete type
     * can invoke them directly.
     */
    public static final class NameMappingTypeAdapter extends TypeAdapter<PredefinedReason> {

        private final Gson gson;
        /**
         * Volatile so a value stored by one thread is seen by others. Each use copies it to a
         * local first, so concurrent first calls may each fetch it and the last store stays.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public NameMappingTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final PredefinedReason predefinedReason) throws IOException {
            writeNameMapping(jsonWriter, predefinedReason);
        }

        public void writeNameMapping(final JsonWriter jsonWriter,
                                     final PredefinedReason predefinedReason) throws IOException {
            // A null reason becomes JSON null. Otherwise both keys are always written, a null name
            // as JSON null, so names "a" and null give {"internal_name":"a","external_name":null}.
            if (predefinedReason == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("internal_name");
                if (predefinedReason.getInternalName() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> _stringAdapter = this.stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = _stringAdapter;
                    }
                    _stringAdapter.write(jsonWriter, predefinedReason.getInternalName());
                }
                jsonWriter.name("external_name");
                if (predefinedReason.getExternalName() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> _stringAdapter = this.stringAdapter;
                    if (_stringAdapter == null) {
                        _stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = _stringAdapter;
                    }
                    _stringAdapter.write(jsonWriter, predefinedReason.getExternalName());
                }
                jsonWriter.endObject();
            }
        }

        @Override
        public PredefinedReason read(final JsonReader jsonReader) throws IOException {
            return readNameMapping(jsonReader);
        }

        public PredefinedReason readNameMapping(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null reason; any non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String internalName = null;
            String externalName = null;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed and leave the name at its prior value, which is null
                // unless an earlier duplicate key set it; for repeated keys the last non-null
                // value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "internal_name": {
                            TypeAdapter<String> _stringAdapter = this.stringAdapter;
                            if (_stringAdapter == null) {
                                _stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = _stringAdapter;
                            }
                            internalName = _stringAdapter.read(jsonReader);
                            break;
                        }
                        case "external_name": {
                            TypeAdapter<String> _stringAdapter = this.stringAdapter;
                            if (_stringAdapter == null) {
                                _stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = _stringAdapter;
                            }
                            externalName = _stringAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Unknown keys are skipped with their whole value, so
                            // {"internal_name":"a","x":{"y":1}} still yields internal name a.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            // Consumes the closing brace so the reader continues just after this object.
            jsonReader.endObject();
            // No key is required here: {} gives null for both names.
            return new NameMappingImpl(internalName, externalName);
        }
    }
}
