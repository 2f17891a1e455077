/*
 * Converts a PhoneNumber to and from a JSON object with the keys phone_number, verified and
 * default through a nested Gson TypeAdapter. Write emits all three keys in that order, with
 * explicit nulls for null getters. Read accepts the keys in any order, skips unknown keys, and
 * leaves missing or null ones at null before constructing an OptInValue. Both directions share two
 * delegate adapters, one for String and one for Boolean, which are fetched from the supplied Gson
 * on first use and cached in volatile fields.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class PhoneNumberValue extends DinerPhoneResponseModel {

    PhoneNumberValue(String phoneNumber, Boolean verified, Boolean defaultNumber) {
        super(phoneNumber, verified, defaultNumber);
    }

    public static final class PhoneNumberAdapter extends TypeAdapter<PhoneNumber> {
        private final Gson gson;
        /**
         * verified and default both use this delegate, so whichever is handled first in the
         * adapter's lifetime fills it for the other; phone_number alone uses stringAdapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public PhoneNumberAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, PhoneNumber phoneNumber) throws IOException {
            // A null PhoneNumber is written as a bare JSON null, which read turns back into null.
            if (phoneNumber == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("phone_number");
            if (phoneNumber.getPhoneNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, phoneNumber.getPhoneNumber());
            }
            writer.name("verified");
            // The Boolean getters may return null, and only null takes the nullValue branch, so
            // Boolean.FALSE is written as false.
            if (phoneNumber.isVerified() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = typeAdapter;
                }
                typeAdapter.write(writer, phoneNumber.isVerified());
            }
            // The key is the word default, a reserved word in Java, so it differs from the getter
            // name isDefaultNumber.
            writer.name("default");
            if (phoneNumber.isDefaultNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = typeAdapter;
                }
                typeAdapter.write(writer, phoneNumber.isDefaultNumber());
            }
            writer.endObject();
        }

        @Override
        public PhoneNumber read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String phoneNumber = null;
            Boolean verified = null;
            Boolean defaultNumber = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed without classifying the key, which leaves the matching
                // local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 is the no-match value, and it stays unless a hash constant matches and
                    // equals confirms the exact key, so a key spelled "Verified" falls through to
                    // skipValue.
                    char fieldIndex = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != -1994383672) {
                        if (hashCode != -612351174) {
                            if (hashCode == 1544803905 && nextName.equals("default")) {
                                fieldIndex = 2;
                            }
                        } else if (nextName.equals("phone_number")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("verified")) {
                        fieldIndex = 1;
                    }
                    if (fieldIndex == 0) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        // A repeated key replaces the earlier value, so the last occurrence in the
                        // object wins.
                        phoneNumber = typeAdapter.read(jsonReader);
                    } else if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            // skipValue consumes an unknown member's whole value, nested
                            // structures included, so {"extension": {"a": 1}} is ignored entirely.
                            jsonReader.skipValue();
                        } else {
                            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = typeAdapter;
                            }
                            defaultNumber = typeAdapter.read(jsonReader);
                        }
                    } else {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter;
                        }
                        verified = typeAdapter.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // The arguments go in phone, verified, default order, and read supplies null for any
            // of the three that was absent.
            return new OptInValue(phoneNumber, verified, defaultNumber);
        }
    }
}
