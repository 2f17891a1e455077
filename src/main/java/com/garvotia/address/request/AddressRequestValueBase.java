/*
 * Converts address requests to and from JSON objects with Gson's streaming reader and writer.
 * AddressRequestValueBase itself only forwards its constructor arguments to AddressRequestValue,
 * and the nested adapter is what AddressRequest.typeAdapter returns. write and read delegate to
 * writeAddressRequest and readAddressRequest, which share one String adapter fetched lazily from
 * the Gson given at construction. Writing emits the twelve keys in a fixed order, while reading
 * accepts them in any order, skips unknown keys and leaves missing or null ones null.
 */
package com.garvotia.address.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behaviour of its own beyond the constructor and the nested adapter.
 */
abstract class AddressRequestValueBase extends AddressRequestValue {
    AddressRequestValueBase(
            String label,
            String addressLine1,
            String addressLine2,
            String crossStreet,
            String phone,
            String country,
            String city,
            String region,
            String postalCode,
            String latitude,
            String longitude,
            String specialInstructions
    ) {
        // Parameter names differ from the field names, for example city for addressLocality, but
        // only the position counts. The values go up in the same order they arrive, so reordering
        // them here would swap fields silently.
        super(label, addressLine1, addressLine2, crossStreet, phone, country, city, region, postalCode, latitude, longitude, specialInstructions);
    }

    /**
     * Holds no per-object state, so one instance can write and read any number of requests. Its
     * only mutable field is the cached String adapter.
     */
    public static final class AddressRequestTypeAdapter extends TypeAdapter<AddressRequest> {

        private final Gson gson;
        /**
         * Filled on first use from gson.getAdapter(String.class). Because the field is volatile, a
         * thread that reads a non-null value sees that adapter as it was stored; two threads
         * meeting a null at once may each fetch and store one.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public AddressRequestTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Both entry points only forward, so calling the two public helpers below directly has the
         * same effect.
         */
        @Override
        public void write(JsonWriter jsonWriter, AddressRequest object) throws IOException {
            writeAddressRequest(jsonWriter, object);
        }

        @Override
        public AddressRequest read(JsonReader jsonReader) throws IOException {
            return readAddressRequest(jsonReader);
        }

        public void writeAddressRequest(JsonWriter jsonWriter, AddressRequest object) throws IOException {
            // A null request becomes a JSON null value, not an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys come out in this fixed order regardless of how the object was built. A null
            // field goes through nullValue, and JsonWriter then omits the key entirely unless
            // serializeNulls is on, so the object can hold fewer than twelve keys.
            jsonWriter.beginObject();
            jsonWriter.name("label");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the field once into a local keeps the null check and the write on the
                // same reference. The first non-null field triggers the fetch and every later
                // field reuses it; if all twelve are null, getAdapter is never called.
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                // The value goes through whatever adapter the Gson returns for String, so a String
                // adapter registered on that Gson changes how every field is written.
                localAdapter.write(jsonWriter, object.getLabel());
            }
            // Each key name here must match its case in readAddressRequest, or a written value
            // would be skipped as unknown on reading.
            jsonWriter.name("street_address1");
            if (object.getStreetAddress1() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getStreetAddress1());
            }
            jsonWriter.name("street_address2");
            if (object.getStreetAddress2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getStreetAddress2());
            }
            jsonWriter.name("cross_street");
            if (object.getCrossStreet() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getCrossStreet());
            }
            jsonWriter.name("phone");
            if (object.getPhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getPhone());
            }
            jsonWriter.name("address_country");
            if (object.getAddressCountry() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getAddressCountry());
            }
            jsonWriter.name("address_locality");
            if (object.getAddressLocality() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getAddressLocality());
            }
            jsonWriter.name("address_region");
            if (object.getAddressRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getAddressRegion());
            }
            jsonWriter.name("postal_code");
            if (object.getPostalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getPostalCode());
            }
            // Coordinates go through the String adapter like the other fields, so with the
            // built-in adapter they are written as JSON strings, not numbers.
            jsonWriter.name("latitude");
            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getLatitude());
            }
            jsonWriter.name("longitude");
            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getLongitude());
            }
            jsonWriter.name("special_instructions");
            if (object.getSpecialInstructions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                localAdapter.write(jsonWriter, object.getSpecialInstructions());
            }
            // Runs only after all twelve keys have been written; an IOException from any earlier
            // write propagates and stops before this point.
            jsonWriter.endObject();
        }

        public AddressRequest readAddressRequest(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null rather than an all-null request,
            // mirroring writeAddressRequest for a null object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // All twelve start null, so a missing key leaves its value null, and an empty object
            // {} gives a request with every value null.
            String label = null;
            String streetAddress1 = null;
            String streetAddress2 = null;
            String crossStreet = null;
            String phone = null;
            String addressCountry = null;
            String addressLocality = null;
            String addressRegion = null;
            String postalCode = null;
            String latitude = null;
            String longitude = null;
            String specialInstructions = null;
            // Throws if the value is neither null nor an object, for example a bare string or an
            // array.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed before the switch, so a null value acts like a
                // missing key, with one difference for repeated keys. In
                // {"phone":"1","phone":null} the null is skipped and phone stays 1, whereas
                // {"phone":"1","phone":"2"} gives 2 because each later non-null value overwrites.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so camelCase names such as
                // streetAddress1 fall to default and are dropped.
                switch (_name) {
                    case "label": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        // Uses the same cached String adapter as writing; if that adapter throws,
                        // the exception propagates and no request is returned.
                        label = localAdapter.read(jsonReader);
                        break;
                    }
                    case "street_address1": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        streetAddress1 = localAdapter.read(jsonReader);
                        break;
                    }
                    case "street_address2": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        streetAddress2 = localAdapter.read(jsonReader);
                        break;
                    }
                    case "cross_street": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        crossStreet = localAdapter.read(jsonReader);
                        break;
                    }
                    case "phone": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        phone = localAdapter.read(jsonReader);
                        break;
                    }
                    case "address_country": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        addressCountry = localAdapter.read(jsonReader);
                        break;
                    }
                    case "address_locality": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        addressLocality = localAdapter.read(jsonReader);
                        break;
                    }
                    case "address_region": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        addressRegion = localAdapter.read(jsonReader);
                        break;
                    }
                    case "postal_code": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        postalCode = localAdapter.read(jsonReader);
                        break;
                    }
                    case "latitude": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        latitude = localAdapter.read(jsonReader);
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        longitude = localAdapter.read(jsonReader);
                        break;
                    }
                    case "special_instructions": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        specialInstructions = localAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // skipValue discards the whole value, including any nested object or
                        // array, so extra keys of any shape do not disturb the fields that follow.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Reached once hasNext is false; consumes the closing brace so that the reader is
            // positioned after this object for an enclosing parser.
            jsonReader.endObject();
            // Arguments follow the constructor order also used by
            // AddressRequestValueBuilder.build, from label through special instructions.
            return new AddressRequestImpl(label, streetAddress1, streetAddress2, crossStreet, phone, addressCountry, addressLocality, addressRegion, postalCode, latitude, longitude, specialInstructions);
        }
    }
}
