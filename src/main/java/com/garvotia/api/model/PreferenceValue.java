/*
 * Gson type adapter for Preference2 that writes a one-key JSON object and reads it back into an
 * AutoValue_SetPreferenceRequest. The String adapter is looked up from gson on first use and
 * cached in a volatile field for later calls. Unknown keys are skipped, and a null or missing
 * preference_value yields an instance whose value is null.
 */
package com.garvotia.api.model;

abstract class PreferenceValue extends AbstractSetPreferenceRequest {
    PreferenceValue(String preferenceValue) {
        super(preferenceValue);
    }

    public final static class PreferenceTypeAdapter extends com.google.gson.TypeAdapter<Preference2> {

        private final com.google.gson.Gson gson;
        /**
         * Null until the first non-null value is written or read; volatile so other threads see
         * the stored adapter.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;

        public PreferenceTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, Preference2 object) throws java.io.IOException {
            // A null object is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("preference_value");
            // A null value is written through nullValue; the writer's serializeNulls setting
            // decides whether the key survives in the output.
            if (object.preferenceValue() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.preferenceValue());
            }
            jsonWriter.endObject();
        }

        @Override
        public Preference2 read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String preferenceValue = null;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so the key leaves preferenceValue
                // null.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "preference_value": {
                    com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                    if (string_adapter == null) {
                        string_adapter = this.gson.getAdapter(java.lang.String.class);
                        this.string_adapter = string_adapter;
                    }
                    preferenceValue = string_adapter.read(jsonReader);
                    break;
                }
                // Any other key is skipped along with its whole value.
                default: {
                    jsonReader.skipValue();
                    break;
                }
                }
            }
            jsonReader.endObject();
            // For example {"preference_value":"true","x":1} yields a value holding "true", and the
            // x key is ignored.
            return new AutoValue_SetPreferenceRequest(preferenceValue);
        }
    }
}
