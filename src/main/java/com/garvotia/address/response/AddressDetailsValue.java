/*
 * Converts AddressDetails to and from JSON objects with Gson's streaming API, field by field,
 * instead of through Gson's reflective binding. Writing emits the fifteen keys in a fixed order
 * and passes a null getter to nullValue(). Reading accepts keys in any order, drops explicit nulls
 * and unknown keys, and builds an AutoAddressDetails from what it found. Each field type's
 * delegate adapter is fetched from the shared Gson once and kept in a volatile field for later
 * calls. The abstract value class itself only forwards its constructor arguments to
 * GeoAddressResponse.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Package-private and abstract, so instances can only come from subclasses in this package.
 */
abstract class AddressDetailsValue extends GeoAddressResponse {

    /**
     * Eleven of the fifteen parameters are Strings, so a reordering here still compiles but
     * silently swaps values. Keep the order aligned with GeoAddressResponse and with the
     * constructor call at the end of readAddress.
     */
    AddressDetailsValue(String streetAddress1, String streetAddress2, String establishment,
                        String addressCountry, String neighborhood, String addressLocality,
                        String addressSublocality, String addressRegion, String postalCode,
                        String latitude, String longitude, List<String> types,
                        TimeZoneInfo timeZone, Double pickupRadius, Locale locale) {
        super(streetAddress1, streetAddress2, establishment, addressCountry, neighborhood,
                addressLocality, addressSublocality, addressRegion, postalCode, latitude,
                longitude, types, timeZone, pickupRadius, locale);
    }

    /**
     * Public and static so AddressDetails.typeAdapter can build it from just a Gson. One instance
     * can serve many reads and writes, because its only mutable state is the delegate cache.
     */
    public static final class AddressDetailsTypeAdapter extends TypeAdapter<AddressDetails> {
        /**
         * Source of every delegate adapter; it is set once in the constructor and never replaced.
         */
        private final Gson gson;
        // Delegate adapters, resolved lazily from gson on first use.
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Filled from a parameterized TypeToken, because List.class alone would not carry the
         * String element type.
         */
        private volatile TypeAdapter<List<String>> stringListAdapter;
        private volatile TypeAdapter<TimeZoneInfo> timeZoneAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<java.util.Locale> localeAdapter;

        public AddressDetailsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object, or a bare null when the object itself is null. Every key is
         * named; a null getter goes to nullValue(), and whether that key then appears in the
         * output depends on the writer's serializeNulls setting.
         */
        public void writeAddress(JsonWriter jsonWriter, AddressDetails object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out in the same order as the getters in AddressDetails; readAddress does not
            // depend on this order.
            jsonWriter.beginObject();
            jsonWriter.name("street_address1");
            // Each getter is called twice, once for the null check and once for the write, so a
            // getter must return the same value both times.
            if (object.getStreetAddress1() == null) {
                jsonWriter.nullValue();
            } else {
                // Lazy lookup: read the volatile field once into a local, fetch from gson only if
                // it is still null, then publish it. Two threads racing here may both fetch; the
                // later store simply replaces the earlier one, and no lock is taken.
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getStreetAddress1());
            }
            jsonWriter.name("street_address2");
            if (object.getStreetAddress2() == null) {
                jsonWriter.nullValue();
            } else {
                // Same pattern as above. All eleven String keys share the single stringAdapter
                // field, so only the first non-null string triggers the gson lookup.
                TypeAdapter<String> adapter2 = this.stringAdapter;
                if (adapter2 == null) {
                    adapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter2;
                }
                adapter2.write(jsonWriter, object.getStreetAddress2());
            }
            jsonWriter.name("establishment");
            if (object.getEstablishment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter3 = this.stringAdapter;
                if (adapter3 == null) {
                    adapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter3;
                }
                adapter3.write(jsonWriter, object.getEstablishment());
            }
            jsonWriter.name("address_country");
            if (object.getAddressCountry() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter4 = this.stringAdapter;
                if (adapter4 == null) {
                    adapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter4;
                }
                adapter4.write(jsonWriter, object.getAddressCountry());
            }
            jsonWriter.name("neighborhood");
            if (object.getNeighborhood() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter5 = this.stringAdapter;
                if (adapter5 == null) {
                    adapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter5;
                }
                adapter5.write(jsonWriter, object.getNeighborhood());
            }
            jsonWriter.name("address_locality");
            if (object.getAddressLocality() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter6 = this.stringAdapter;
                if (adapter6 == null) {
                    adapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter6;
                }
                adapter6.write(jsonWriter, object.getAddressLocality());
            }
            jsonWriter.name("address_sublocality");
            if (object.getAddressSublocality() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter7 = this.stringAdapter;
                if (adapter7 == null) {
                    adapter7 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter7;
                }
                adapter7.write(jsonWriter, object.getAddressSublocality());
            }
            jsonWriter.name("address_region");
            if (object.getAddressRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter8 = this.stringAdapter;
                if (adapter8 == null) {
                    adapter8 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter8;
                }
                adapter8.write(jsonWriter, object.getAddressRegion());
            }
            jsonWriter.name("postal_code");
            if (object.getPostalCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter9 = this.stringAdapter;
                if (adapter9 == null) {
                    adapter9 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter9;
                }
                adapter9.write(jsonWriter, object.getPostalCode());
            }
            jsonWriter.name("latitude");
            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter10 = this.stringAdapter;
                if (adapter10 == null) {
                    adapter10 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter10;
                }
                adapter10.write(jsonWriter, object.getLatitude());
            }
            jsonWriter.name("longitude");
            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter11 = this.stringAdapter;
                if (adapter11 == null) {
                    adapter11 = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter11;
                }
                adapter11.write(jsonWriter, object.getLongitude());
            }
            jsonWriter.name("types");
            if (object.getTypes() == null) {
                jsonWriter.nullValue();
            } else {
                // Raw type, because TypeToken.getParameterized returns TypeToken<?> and getAdapter
                // therefore yields TypeAdapter<?>. Used raw, it can be stored in the List<String>
                // field and handed the list.
                TypeAdapter adapter12 = this.stringListAdapter;
                if (adapter12 == null) {
                    adapter12 = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.stringListAdapter = adapter12;
                }
                adapter12.write(jsonWriter, object.getTypes());
            }
            // The time zone is written by whatever adapter gson holds for TimeZoneInfo, so its
            // nested shape depends on that registration, not on this class.
            jsonWriter.name("time_zone");
            if (object.getTimeZone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TimeZoneInfo> adapter13 = this.timeZoneAdapter;
                if (adapter13 == null) {
                    adapter13 = this.gson.getAdapter(TimeZoneInfo.class);
                    this.timeZoneAdapter = adapter13;
                }
                adapter13.write(jsonWriter, object.getTimeZone());
            }
            // Written as a JSON number through gson's Double adapter, so a radius of 2.5 appears
            // as 2.5, not "2.5".
            jsonWriter.name("pickup_radius");
            if (object.getPickupRadius() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> adapter14 = this.doubleAdapter;
                if (adapter14 == null) {
                    adapter14 = this.gson.getAdapter(Double.class);
                    this.doubleAdapter = adapter14;
                }
                adapter14.write(jsonWriter, object.getPickupRadius());
            }
            // The locale's JSON form is whatever gson's Locale adapter produces; this class adds
            // no formatting of its own.
            jsonWriter.name("locale");
            if (object.getLocale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.Locale> adapter15 = this.localeAdapter;
                if (adapter15 == null) {
                    adapter15 = this.gson.getAdapter(java.util.Locale.class);
                    this.localeAdapter = adapter15;
                }
                adapter15.write(jsonWriter, object.getLocale());
            }
            jsonWriter.endObject();
        }

        /**
         * Gson's entry point. All the work is in writeAddress, which is public and gives the same
         * result when called directly.
         */
        @Override public void write(JsonWriter jsonWriter, AddressDetails object) throws IOException {
            writeAddress(jsonWriter, object);
        }

        /**
         * Expects the reader to be positioned at a value that is either JSON null (returns null)
         * or one object. On return, the reader is just past that value.
         */
        public AddressDetails readAddress(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null and are filled as keys arrive, so any key absent from the JSON
            // leaves its field null.
            String streetAddress1 = null;
            String streetAddress2 = null;
            String establishment = null;
            String addressCountry = null;
            String neighborhood = null;
            String addressLocality = null;
            String addressSublocality = null;
            String addressRegion = null;
            String postalCode = null;
            String latitude = null;
            String longitude = null;
            // Only types gets a non-null default. An object with no types key, or with "types":
            // null, yields an empty list, so writing an object whose getTypes() is null and
            // reading it back gives [] instead of null. Collections.emptyList is immutable, so
            // callers cannot add to this default.
            List<String> types = Collections.emptyList();
            TimeZoneInfo timeZone = null;
            Double pickupRadius = null;
            Locale locale = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value; for
            // example, two postal_code entries keep the second one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Every key, known or not, has an explicit null consumed here before the switch.
                // No delegate adapter ever sees a NULL token, and the field keeps its default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                case "street_address1": {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter;
                    }
                    streetAddress1 = adapter.read(jsonReader);
                    continue;
                }
                case "street_address2": {
                    TypeAdapter<String> adapter2 = this.stringAdapter;
                    if (adapter2 == null) {
                        adapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter2;
                    }
                    streetAddress2 = adapter2.read(jsonReader);
                    continue;
                }
                case "establishment": {
                    TypeAdapter<String> adapter3 = this.stringAdapter;
                    if (adapter3 == null) {
                        adapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter3;
                    }
                    establishment = adapter3.read(jsonReader);
                    continue;
                }
                case "address_country": {
                    TypeAdapter<String> adapter4 = this.stringAdapter;
                    if (adapter4 == null) {
                        adapter4 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter4;
                    }
                    addressCountry = adapter4.read(jsonReader);
                    continue;
                }
                case "neighborhood": {
                    TypeAdapter<String> adapter5 = this.stringAdapter;
                    if (adapter5 == null) {
                        adapter5 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter5;
                    }
                    neighborhood = adapter5.read(jsonReader);
                    continue;
                }
                case "address_locality": {
                    TypeAdapter<String> adapter6 = this.stringAdapter;
                    if (adapter6 == null) {
                        adapter6 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter6;
                    }
                    addressLocality = adapter6.read(jsonReader);
                    continue;
                }
                case "address_sublocality": {
                    TypeAdapter<String> adapter7 = this.stringAdapter;
                    if (adapter7 == null) {
                        adapter7 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter7;
                    }
                    addressSublocality = adapter7.read(jsonReader);
                    continue;
                }
                case "address_region": {
                    TypeAdapter<String> adapter8 = this.stringAdapter;
                    if (adapter8 == null) {
                        adapter8 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter8;
                    }
                    addressRegion = adapter8.read(jsonReader);
                    continue;
                }
                case "postal_code": {
                    TypeAdapter<String> adapter9 = this.stringAdapter;
                    if (adapter9 == null) {
                        adapter9 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter9;
                    }
                    postalCode = adapter9.read(jsonReader);
                    continue;
                }
                case "latitude": {
                    TypeAdapter<String> adapter10 = this.stringAdapter;
                    if (adapter10 == null) {
                        adapter10 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter10;
                    }
                    // With Gson's default String adapter, a JSON number is accepted here as its
                    // text, so "latitude": 40.5 becomes the string "40.5".
                    latitude = adapter10.read(jsonReader);
                    continue;
                }
                case "longitude": {
                    TypeAdapter<String> adapter11 = this.stringAdapter;
                    if (adapter11 == null) {
                        adapter11 = this.gson.getAdapter(String.class);
                        this.stringAdapter = adapter11;
                    }
                    longitude = adapter11.read(jsonReader);
                    continue;
                }
                case "types": {
                    TypeAdapter adapter12 = this.stringListAdapter;
                    if (adapter12 == null) {
                        adapter12 = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        this.stringListAdapter = adapter12;
                    }
                    // The raw adapter returns Object, hence the unchecked cast. Whatever list it
                    // returns replaces the empty default.
                    types = (List<String>)adapter12.read(jsonReader);
                    continue;
                }
                case "time_zone": {
                    TypeAdapter<TimeZoneInfo> adapter13 = this.timeZoneAdapter;
                    if (adapter13 == null) {
                        adapter13 = this.gson.getAdapter(TimeZoneInfo.class);
                        this.timeZoneAdapter = adapter13;
                    }
                    timeZone = adapter13.read(jsonReader);
                    continue;
                }
                case "pickup_radius": {
                    TypeAdapter<Double> adapter14 = this.doubleAdapter;
                    if (adapter14 == null) {
                        adapter14 = this.gson.getAdapter(Double.class);
                        this.doubleAdapter = adapter14;
                    }
                    pickupRadius = adapter14.read(jsonReader);
                    continue;
                }
                case "locale": {
                    TypeAdapter<java.util.Locale> adapter15 = this.localeAdapter;
                    if (adapter15 == null) {
                        adapter15 = this.gson.getAdapter(java.util.Locale.class);
                        this.localeAdapter = adapter15;
                    }
                    locale = adapter15.read(jsonReader);
                    continue;
                }
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra fields in the input do not fail the read.
                default:
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Consumes the closing brace; without it, the enclosing reader would still be
            // positioned inside this object.
            jsonReader.endObject();
            // All fifteen locals are passed positionally, so their order here must follow the
            // constructor's parameter order.
            return new AutoAddressDetails(streetAddress1, streetAddress2, establishment, addressCountry, neighborhood, addressLocality, addressSublocality, addressRegion, postalCode, latitude, longitude, types, timeZone, pickupRadius, locale);
        }

        /**
         * Gson's entry point; it delegates unchanged to readAddress.
         */
        @Override public AddressDetails read(JsonReader jsonReader) throws IOException {
            return readAddress(jsonReader);
        }
    }
}
