/*
 * Converts between Address objects and a JSON object with the keys locality, region, postal_code,
 * street_address and country, through a Gson TypeAdapter nested in an abstract subclass of
 * AddressResponseModel. write reads each value through the Address getters, taking locality from
 * getCity() and region from getState(). read collects the same five keys into locals and then
 * builds an AddressResponseImpl from them. Both directions share one String adapter, which is
 * fetched from the Gson instance the first time a non-null value is met and then kept in a
 * volatile field for later calls.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no state of its own; the constructor passes all five values unchanged, in the same
 * order, to the AddressResponseModel constructor.
 */
abstract class AddressResponseModel2 extends AddressResponseModel {

    /**
     * AddressResponseModel2 constructor
     */
    AddressResponseModel2(final String locality,
                          final String region,
                          final String postalCode,
                          final String streetAddress,
                          final String country) {
        super(locality, region, postalCode, streetAddress, country);
    }

    /**
     * The adapter is typed on Address, so it writes any Address implementation, but read builds an
     * AddressResponseImpl on each non-null call.
     */
    public static final class AddressResponseTypeAdapter extends TypeAdapter<Address> {

        /**
         * Starts null and is filled on first use; volatile lets one thread see an adapter stored
         * by another. Each use copies the field into a local so it is read once. If two threads
         * both find it null, each asks gson and the last store stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Supplies the String adapter; it is first used only when a non-null value is written or
         * read, so a null Gson fails at that point, not in the constructor.
         */
        private final Gson gson;

        public AddressResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Address address) throws IOException {
            // A null Address becomes a JSON null rather than an empty object, which read's NULL
            // check turns back into null.
            if (address == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written with an explicit nullValue when its getter returns null, so the
            // keys go out in this fixed order.
            jsonWriter.name("locality");
            // The key locality carries getCity(), and read passes it back as the first constructor
            // argument.
            if (address.getCity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, address.getCity());
            }
            // The key region carries getState().
            jsonWriter.name("region");
            if (address.getState() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, address.getState());
            }
            jsonWriter.name("postal_code");
            if (address.getPostalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, address.getPostalCode());
            }
            jsonWriter.name("street_address");
            if (address.getStreetAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, address.getStreetAddress());
            }
            jsonWriter.name("country");
            if (address.getCountry() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, address.getCountry());
            }
            jsonWriter.endObject();
        }

        @Override
        public Address read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed so the reader moves past it, and the method returns null
            // instead of an Address.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key that is absent, or present with a null value, leaves its local null. For
            // example, {"locality":"Oslo","rating":4} gives locality Oslo, skips rating and leaves
            // the other four null.
            String locality = null;
            String region = null;
            String postalCode = null;
            String streetAddress = null;
            String country = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so no branch has to handle JSON
                // null, even for unknown keys.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // If a key appears twice, the later value overwrites the earlier one.
                    switch (_name) {
                        case "locality": {
                            TypeAdapter<String> stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = stringTypeAdapter;
                            }
                            locality = stringTypeAdapter.read(jsonReader);
                            break;
                        }
                        case "region": {
                            TypeAdapter<String> stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = stringTypeAdapter;
                            }
                            region = stringTypeAdapter.read(jsonReader);
                            break;
                        }
                        case "postal_code": {
                            TypeAdapter<String> stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = stringTypeAdapter;
                            }
                            postalCode = stringTypeAdapter.read(jsonReader);
                            break;
                        }
                        case "street_address": {
                            TypeAdapter<String> stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                stringAdapter = stringTypeAdapter;
                            }
                            streetAddress = stringTypeAdapter.read(jsonReader);
                            break;
                        }
                        case "country": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            country = stringTypeAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // skipValue drops an unknown key's whole value, nested objects and
                            // arrays included, so extra fields do not stop parsing.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // The argument order is locality, region, postal code, street address, country. All
            // five are Strings, so swapping two would compile and mix the fields up without any
            // error.
            return new AddressResponseImpl(locality, region, postalCode, streetAddress, country);
        }
    }
}
