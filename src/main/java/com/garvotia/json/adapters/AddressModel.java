/*
 * Converts Address values to and from a flat JSON object whose six string members are
 * street_address1, street_address2, city, state, postal_code and country. The nested
 * AddressTypeAdapter is a raw Gson adapter whose write and read only cast and forward to
 * writeAddress and readAddress, which do all the work. Both directions share one String adapter
 * that is fetched lazily from the Gson instance given at construction. Reading builds an
 * AddressImpl from whichever members are present and not null. Any part that is missing stays
 * null.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AddressModel extends DeliveryAddressModel {
    /**
     * Passes all six parts to DeliveryAddressModel unchanged; this class adds no fields of its
     * own.
     */
    AddressModel(String streetAddress1, String streetAddress2, String city, String state, String postalCode, String country) {
        super(streetAddress1, streetAddress2, city, state, postalCode, country);
    }

    /**
     * Untyped adapter: write casts its argument to Address, so any other type throws
     * ClassCastException, and read returns an Address typed as Object.
     */
    public static final class AddressTypeAdapter extends TypeAdapter {

        /**
         * Fetched from gson on first need and then reused by every field and every later call.
         * Because it is volatile, the assignment is visible to other threads, though two threads
         * starting at the same moment may each fetch it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private final Gson gson;
        /**
         * The String adapter comes from this Gson instance, so that instance's configuration
         * decides how each part is written and read.
         */
        public AddressTypeAdapter(Gson gson) { this.gson = gson; }

        @Override
        public void write(JsonWriter jsonWriter, Object object) throws IOException {
            AddressTypeAdapter.this.writeAddress(jsonWriter, (Address) object);
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return AddressTypeAdapter.this.readAddress(jsonReader);
        }

        /**
         * Writes the six names in a fixed order. A null model becomes a bare JSON null instead of
         * an object. A null part is passed to out.nullValue(), so whether its name appears at all
         * depends on the writer's serializeNulls setting.
         */
        public void writeAddress(final JsonWriter out, final Address model) throws IOException {
            if (model == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("street_address1");
            if (model.getStreetAddress1() == null) {
                out.nullValue();
            } else {
                // The first non-null part to be written fetches the String adapter; the following
                // branches find it already set.
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getStreetAddress1());
            }
            out.name("street_address2");
            if (model.getStreetAddress2() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getStreetAddress2());
            }
            out.name("city");
            if (model.getCity() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getCity());
            }
            out.name("state");
            if (model.getState() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getState());
            }
            out.name("postal_code");
            if (model.getPostalCode() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getPostalCode());
            }
            out.name("country");
            if (model.getCountry() == null) {
                out.nullValue();
            } else {
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                }

                stringAdapter.write(out, model.getCountry());
            }
            out.endObject();
        }

        /**
         * Accepts JSON null, which returns null, or an object whose members may come in any order.
         * A repeated member keeps its last value, and unknown members are skipped. For example,
         * {"city":"A","zip":"1","city":"B"} yields an AddressImpl with city "B" and every other
         * part null.
         */
        public Address readAddress(final JsonReader in) throws IOException {
            String streetAddress1 = null;
            String streetAddress2 = null;
            String city = null;
            String state = null;
            String postalCode = null;
            String country = null;

            // This check has to come before beginObject, because beginObject throws
            // IllegalStateException when the next token is null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            OUTER:
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null member value is consumed here, so the string adapter never sees a null
                // token and the matching local keeps its null default.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue OUTER;
                }
                switch (_name) {
                    case "street_address1":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        streetAddress1 = stringAdapter.read(in);
                        break;
                    case "street_address2":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        streetAddress2 = stringAdapter.read(in);
                        break;
                    case "city":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        city = stringAdapter.read(in);
                        break;
                    case "state":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        state = stringAdapter.read(in);
                        break;
                    case "postal_code":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        postalCode = stringAdapter.read(in);
                        break;
                    case "country":
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }

                        country = stringAdapter.read(in);
                        break;
                    // skipValue consumes the unknown member's whole value, including any nested
                    // arrays or objects, so the next loop pass starts at a name.
                    default:
                        in.skipValue();
                }
            }
            // Consumes the closing brace so the caller's reader continues just after this object.
            in.endObject();
            return new AddressImpl(streetAddress1, streetAddress2, city, state, postalCode, country);
        }
    }
}
