/*
 * Serializes a DinerInfo to a four-key JSON object and parses such an object back, through a
 * nested Gson TypeAdapter that hands every string value to the String adapter of the supplied
 * Gson. Writing emits the keys in the fixed order id, name, email, phone, with an explicit JSON
 * null wherever a getter returns null. Reading accepts the keys in any order, skips unknown keys,
 * and leaves absent or null keys as null before it builds an AddressValue from the four strings.
 * The abstract class itself only forwards its four constructor arguments to
 * DinerInfoResponseModel.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class ContactInfoValue extends DinerInfoResponseModel {

    ContactInfoValue(String dinerId, String name, String email, String phoneNumber) {
        super(dinerId, name, email, phoneNumber);
    }

    /**
     * One instance serves both write and read, and both fill and use the same cached String
     * delegate, which comes from the Gson passed to the constructor.
     */
    public static final class ContactInfoAdapter extends TypeAdapter<DinerInfo> {
        private final Gson gson;
        /**
         * The first method that needs this field fills it, and the field is volatile so other
         * threads see the stored value; two threads that both find it null each fetch an adapter,
         * and the second store just replaces the first.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public ContactInfoAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, DinerInfo dinerInfo) throws IOException {
            // A null DinerInfo is written as a bare JSON null instead of an object, and read turns
            // that token back into null.
            if (dinerInfo == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            if (dinerInfo.getDinerId() == null) {
                writer.nullValue();
            } else {
                // The field is copied into a local first, so the null check and the write act on
                // one reference even if another thread sets the field in between.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerInfo.getDinerId());
            }
            writer.name("name");
            if (dinerInfo.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerInfo.getName());
            }
            writer.name("email");
            if (dinerInfo.getEmail() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerInfo.getEmail());
            }
            writer.name("phone");
            if (dinerInfo.getPhone() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerInfo.getPhone());
            }
            writer.endObject();
        }

        @Override
        public DinerInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields null, the counterpart of write's null
            // branch.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String dinerId = null;
            String name = null;
            String email = null;
            String phone = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value for any key, known or unknown, is consumed here and leaves the
                // matching local at null, so {"email": null} reads the same as an object with no
                // email key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 matches no branch below, so the value is skipped unless a constant
                    // equals the name's hashCode and equals then confirms the exact name; a key
                    // spelled "Name" never reaches index 1, because matching is exact and
                    // case-sensitive.
                    char fieldIndex = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != 3355) {
                        if (hashCode != 3373707) {
                            if (hashCode != 96619420) {
                                if (hashCode == 106642798 && nextName.equals("phone")) {
                                    fieldIndex = 3;
                                }
                            } else if (nextName.equals("email")) {
                                fieldIndex = 2;
                            }
                        } else if (nextName.equals("name")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("id")) {
                        fieldIndex = 0;
                    }
                    if (fieldIndex == 0) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        // A repeated key overwrites the earlier value, so the last occurrence in
                        // the object wins.
                        dinerId = typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 1) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        name = typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 2) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        email = typeAdapter.read(jsonReader);
                    } else if (fieldIndex != 3) {
                        // skipValue consumes the whole value of an unknown key, nested arrays or
                        // objects included, so the loop resumes at the next name.
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        phone = typeAdapter.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            return new AddressValue(dinerId, name, email, phone);
        }
    }
}
