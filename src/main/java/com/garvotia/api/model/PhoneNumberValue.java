/*
 * Gson type adapter for PhoneNumber that writes a JSON object with the keys phone_number, verified
 * and default and reads one back into an AutoValue_CreatePhoneNumberRequest. It keeps two volatile
 * adapter caches, one for String and one for Boolean, each fetched from gson the first time a step
 * finds it null and then reused. Both boolean fields share the Boolean cache. On read, a missing
 * or null key leaves the number null and the flags false, and unknown keys are skipped.
 */
package com.garvotia.api.model;

abstract class PhoneNumberValue extends AbstractCreatePhoneNumberRequest {

    PhoneNumberValue(String phoneNumber, boolean verified, boolean isDefault) {
        super(phoneNumber, verified, isDefault);
    }

    public final static class PhoneNumberTypeAdapter extends com.google.gson.TypeAdapter<PhoneNumber> {

        private final com.google.gson.Gson gson;
        private volatile com.google.gson.TypeAdapter<java.lang.String> string_adapter;
        /**
         * Boolean adapter shared by the verified and default fields; both the read path and the
         * write path fill it lazily.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Boolean> boolean__adapter;

        public PhoneNumberTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, PhoneNumber object) throws java.io.IOException {
            // A null PhoneNumber is written as a JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phone_number");
            if (object.phoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(java.lang.String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.phoneNumber());
            }
            // The flags are primitives, so they get no null check and are always written; a false
            // flag still appears as false.
            jsonWriter.name("verified");
            com.google.gson.TypeAdapter<java.lang.Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.gson.getAdapter(java.lang.Boolean.class);
                this.boolean__adapter = boolean__adapter;
            }
            boolean__adapter.write(jsonWriter, object.isVerified());
            jsonWriter.name("default");
            // Reads the same cache field the verified step uses, so if that step already filled
            // it, no second lookup happens.
            com.google.gson.TypeAdapter<java.lang.Boolean> boolean__adapter_ = this.boolean__adapter;
            if (boolean__adapter_ == null) {
                boolean__adapter_ = this.gson.getAdapter(java.lang.Boolean.class);
                this.boolean__adapter = boolean__adapter_;
            }
            boolean__adapter_.write(jsonWriter, object.isDefault());
            jsonWriter.endObject();
        }

        @Override
        public PhoneNumber read(com.google.gson.stream.JsonReader jsonReader) throws java.io.IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.String phoneNumber = null;
            // These are the values used when a key is absent or null: for example
            // {"phone_number":"x"} reads back with verified and default both false.
            boolean verified = false;
            boolean isDefault = false;
            while (jsonReader.hasNext()) {
                java.lang.String _name = jsonReader.nextName();
                // Consuming null values here also means booleanValue below is never called on a
                // null Boolean, which would throw a NullPointerException.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "phone_number": {
                        com.google.gson.TypeAdapter<java.lang.String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(java.lang.String.class);
                            this.string_adapter = string_adapter;
                        }
                        phoneNumber = string_adapter.read(jsonReader);
                        break;
                    }
                    case "verified": {
                        com.google.gson.TypeAdapter<java.lang.Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.gson.getAdapter(java.lang.Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        verified = boolean__adapter.read(jsonReader).booleanValue();
                        break;
                    }
                    case "default": {
                        com.google.gson.TypeAdapter<java.lang.Boolean> boolean__adapter_ = this.boolean__adapter;
                        if (boolean__adapter_ == null) {
                            boolean__adapter_ = this.gson.getAdapter(java.lang.Boolean.class);
                            this.boolean__adapter = boolean__adapter_;
                        }
                        isDefault = boolean__adapter_.read(jsonReader).booleanValue();
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // The result is built from whatever was collected, so the order of keys in the input
            // does not matter.
            return new AutoValue_CreatePhoneNumberRequest(phoneNumber, verified, isDefault);
        }
    }
}
