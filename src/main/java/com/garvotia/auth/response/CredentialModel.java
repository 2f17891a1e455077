/*
 * Converts user credential records to and from a flat JSON object with six string keys: email,
 * gh_login_id, first_name, last_name, brand and ud_id. The work is done by a Gson TypeAdapter
 * typed on User and nested in a package-private abstract base. writeCredential reads the six
 * getters in a fixed order; readCredential accepts the keys in any order, then builds a
 * CredentialImpl. All six fields go through one String adapter, which either method fetches from
 * the held Gson on first need and caches in a volatile field.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Carries no fields itself; the constructor forwards all six strings, in the same order, to
 * CredentialResponseModel.
 */
abstract class CredentialModel extends CredentialResponseModel {
    CredentialModel(String email, String ghLoginId, String firstName, String lastName, String brand, String udId) {
        super(email, ghLoginId, firstName, lastName, brand, udId);
    }

    /**
     * Typed on User rather than on a credential class, so read returns a User and write accepts
     * any User, not only a CredentialImpl.
     */
    public static final class CredentialTypeAdapter extends TypeAdapter<User> {
        private final Gson gson;
        /**
         * Shared by all six fields and both directions. It is copied into a local before the null
         * test, so a racing first call may fetch it twice from the same Gson; later calls reuse
         * whatever was stored last.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public CredentialTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes null for a null user; otherwise writes one object with the six names in a fixed
         * order. A null getter result goes through nullValue, which JsonWriter omits along with
         * its name when serializeNulls is off. For example, under Gson's defaults a user with only
         * email and brand set writes just those two names, and readCredential then restores the
         * other four as null.
         */
        public void writeCredential(JsonWriter writer, User value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("email");
            if (value.getEmail() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getEmail());
            }
            // The JSON name gh_login_id pairs with getGhLoginId. Any rename must also be made in
            // readCredential's switch, or the field is silently skipped on read.
            writer.name("gh_login_id");
            if (value.getGhLoginId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getGhLoginId());
            }
            writer.name("first_name");
            if (value.getFirstName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getFirstName());
            }
            writer.name("last_name");
            if (value.getLastName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getLastName());
            }
            writer.name("brand");
            if (value.getBrand() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getBrand());
            }
            writer.name("ud_id");
            if (value.getUdId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, value.getUdId());
            }
            writer.endObject();
        }

        /**
         * Returns null for a top-level JSON null; beginObject throws on any other non-object
         * token. Each local starts null and is assigned only when its key appears with a non-null
         * value. So a missing key, a null value and an unknown key all leave the result
         * unaffected, and a repeated key keeps the value read last.
         */
        public User readCredential(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String email = null;
            String ghLoginId = null;
            String firstName = null;
            String lastName = null;
            String brand = null;
            String udId = null;

            while (reader.hasNext()) {
                String name = reader.nextName();
                // Nulls are consumed before the switch, so the String adapter only sees non-null
                // tokens. A null under an unknown name is also handled here rather than by
                // skipValue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "email":
                            TypeAdapter<String> emailTypeAdapter = this.stringAdapter;
                            if (emailTypeAdapter == null) {
                                emailTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = emailTypeAdapter;
                            }
                            email = emailTypeAdapter.read(reader);
                            break;
                        case "gh_login_id":
                            TypeAdapter<String> ghLoginIdTypeAdapter = this.stringAdapter;
                            if (ghLoginIdTypeAdapter == null) {
                                ghLoginIdTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = ghLoginIdTypeAdapter;
                            }
                            ghLoginId = ghLoginIdTypeAdapter.read(reader);
                            break;
                        case "first_name":
                            TypeAdapter<String> firstNameTypeAdapter = this.stringAdapter;
                            if (firstNameTypeAdapter == null) {
                                firstNameTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = firstNameTypeAdapter;
                            }
                            firstName = firstNameTypeAdapter.read(reader);
                            break;
                        case "last_name":
                            TypeAdapter<String> lastNameTypeAdapter = this.stringAdapter;
                            if (lastNameTypeAdapter == null) {
                                lastNameTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = lastNameTypeAdapter;
                            }
                            lastName = lastNameTypeAdapter.read(reader);
                            break;
                        case "brand":
                            TypeAdapter<String> brandTypeAdapter = this.stringAdapter;
                            if (brandTypeAdapter == null) {
                                brandTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = brandTypeAdapter;
                            }
                            brand = brandTypeAdapter.read(reader);
                            break;
                        case "ud_id":
                            TypeAdapter<String> udIdTypeAdapter = this.stringAdapter;
                            if (udIdTypeAdapter == null) {
                                udIdTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = udIdTypeAdapter;
                            }
                            udId = udIdTypeAdapter.read(reader);
                            break;
                        // skipValue drops the whole value of an unrecognised name, nested objects
                        // or arrays included, leaving the reader at the next name.
                        default:
                            reader.skipValue();
                            break;
                    }
                }
            }
            reader.endObject();
            // These are six Strings in a row, so the compiler won't catch two swapped arguments;
            // this order has to be kept matched to the constructor's parameters by hand.
            return new CredentialImpl(email, ghLoginId, firstName, lastName, brand, udId);
        }

        /**
         * Gson's hooks only delegate, so direct calls to readCredential and writeCredential behave
         * identically.
         */
        @Override
        public User read(JsonReader reader) throws IOException {
            return this.readCredential(reader);
        }

        @Override
        public void write(JsonWriter writer, User value) throws IOException {
            this.writeCredential(writer, value);
        }
    }
}
