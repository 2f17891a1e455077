/*
 * Gson type adapter for Name that writes a two-key JSON object and reads one back into an
 * AutoValue_UpdateNameRequest. write and read share a String adapter that is fetched from gson the
 * first time a step finds the cache empty and reused after that. Reading is tolerant: unknown keys
 * are skipped, a JSON null is consumed and leaves its field null, and a missing key also leaves it
 * null.
 */
package com.garvotia.api.model;

abstract class NameValue extends AbstractUpdateNameRequest {

    NameValue(String firstName, String lastName) {
        super(firstName, lastName);
    }

    public final static class NameTypeAdapter extends com.google.gson.TypeAdapter<Name> {

        private final com.google.gson.Gson gson;
        /**
         * Cached String adapter, null until first needed; volatile so an adapter stored by one
         * thread is seen by the others.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;

        public NameTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Name object) throws java.io.IOException {
            // A null Name is written as a JSON null rather than as an object with null fields.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // A null name is written through nullValue; whether the key then appears in the output
            // depends on the writer's serializeNulls setting.
            jsonWriter.name("first_name");
            if (object.firstName() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.firstName());
            }
            jsonWriter.name("last_name");
            if (object.lastName() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.lastName());
            }
            jsonWriter.endObject();
        }

        @Override
        public Name read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            // A top-level JSON null reads as a null Name, not as an instance whose fields are
            // null.
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String firstName = null;
            java.lang.String lastName = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // Null values are consumed here so the switch never hands a null token to the
                // String adapter; the name stays null, exactly as if the key were absent.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key repeats, the later value overwrites the earlier one, e.g.
                // {"first_name":"A","first_name":"B"} gives first name B.
                switch (_name) {
                case "first_name": {
                    com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = this.gson.getAdapter(java.lang.String.class);
                        this.string_adapter = string_adapter;
                    }
                    firstName = string_adapter.read(jsonReader);
                    break;
                }
                case "last_name": {
                    com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = this.gson.getAdapter(java.lang.String.class);
                        this.string_adapter = string_adapter;
                    }
                    lastName = string_adapter.read(jsonReader);
                    break;
                }
                // Unrecognised keys are skipped together with their whole value, nested objects
                // and arrays included, so extra fields in the input do not stop parsing.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            // endObject consumes the closing brace and leaves the reader positioned after this
            // object for the caller.
            jsonReader.endObject();
            return new AutoValue_UpdateNameRequest(firstName, lastName);
        }
    }
}
