/*
 * Converts an autocomplete location search request to and from a flat JSON object of fifteen named
 * fields, using Gson's streaming reader and writer. The abstract base passes its fifteen
 * constructor values unchanged to its superclass, and a nested TypeAdapter does the JSON work.
 * write and read hand off to writeMetadata and readMetadata. Both share five delegate-adapter
 * caches, which are held per adapter instance and filled on first use from the Gson given at
 * construction. Writing pulls values through accessors on the request and emits them under fixed
 * keys; reading gathers values by key into locals and builds a GeoQuery from them in constructor
 * order.
 */
package com.garvotia.request.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.enums.AutocompleteResultType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Abstract and package-private, so only classes in this package can extend it; it adds no state of
 * its own beyond what AutocompleteRequestValue holds.
 */
abstract class SearchMetadataBase extends AutocompleteRequestValue {

    /**
     * Forwards all fifteen arguments to the AutocompleteRequestValue constructor in the same
     * order, with no checks or defaults, so a null argument reaches the superclass as null;
     * several share a type (seven Strings, four Booleans), so swapping two of them still compiles
     * but mixes values.
     */
    SearchMetadataBase(final Double latitude,
            final Double longitude,
            final List<AutocompleteResultType> resultTypes,
            final String prefix,
            final String whenFor,
            final String variationId,
            final Long resultCount,
            final String locationMode,
            final Boolean hideClosed,
            final Boolean isFutureOrder,
            final String sortConfigId,
            final Boolean isCatering,
            final Boolean isDebug,
            final Long sponsoredResultCount,
            final Double dishTermsToRestaurantRatio) {
        super(latitude,
                longitude,
                resultTypes,
                prefix,
                whenFor,
                variationId,
                resultCount,
                locationMode,
                hideClosed,
                isFutureOrder,
                sortConfigId,
                isCatering,
                isDebug,
                sponsoredResultCount,
                dishTermsToRestaurantRatio);
    }

    // Gson adapter for the request; delegate adapters are looked up lazily and cached.
    public static final class SearchMetadataAdapter extends TypeAdapter<LocationSearchRequest> {
        /**
         * Shared by latitude, longitude and dishTermsToRestaurantRatio for both writing and
         * reading; volatile so an adapter stored by one thread is seen by others, and a race
         * between threads can at worst repeat the lookup and store an equivalent adapter.
         */
        private volatile TypeAdapter<Double> double_adapter;
        /**
         * Source of every delegate adapter; set once by the constructor and never replaced.
         */
        private final Gson gson;
        /**
         * Holds the adapter for a list of AutocompleteResultType, looked up through a
         * parameterized token so the element type is kept and each element is converted by Gson's
         * adapter for that enum.
         */
        private volatile TypeAdapter<List<AutocompleteResultType>> list__autocompleteResultType_adapter;
        /**
         * Shared by the five String fields: prefix, whenFor, variationId, locationMode and
         * sortConfigId.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by the two Long fields, resultCount and sponsoredResultCount.
         */
        private volatile TypeAdapter<Long> long_adapter;
        /**
         * Shared by the four Boolean fields: hideClosed, isFutureOrder, isCatering and isDebug.
         */
        private volatile TypeAdapter<Boolean> boolean_adapter;

        /**
         * Construction does no lookups; each cache stays null until the first write or read that
         * reaches a field of that type.
         */
        public SearchMetadataAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final LocationSearchRequest object) throws IOException {
            // Adds nothing of its own, so calling the public writeMetadata directly has the same
            // effect as write.
            writeMetadata(jsonWriter, object);
        }

        @Override
        public LocationSearchRequest read(final JsonReader jsonReader) throws IOException {
            // Adds nothing of its own, so calling readMetadata directly gives the same result as
            // read.
            return readMetadata(jsonReader);
        }

        public void writeMetadata(final JsonWriter jsonWriter, final LocationSearchRequest object) throws IOException {
            // A null request becomes a bare JSON null rather than an object, and readMetadata's
            // first check maps that back to null, so a null request survives a round trip.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All fifteen keys are written in a fixed order whatever the values are; a null value
            // goes through nullValue(), and whether its key then appears in the output depends on
            // the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, and looks up and stores the adapter
                // only when it is still null; every later field block repeats this pattern against
                // the matching cache.
                TypeAdapter<Double> double_adapter = this.double_adapter;
                if (double_adapter == null) {
                    double_adapter = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter;
                }
                double_adapter.write(jsonWriter, object.latitude());
            }
            jsonWriter.name("longitude");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter2 = this.double_adapter;
                if (double_adapter2 == null) {
                    double_adapter2 = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter2;
                }
                double_adapter2.write(jsonWriter, object.longitude());
            }
            jsonWriter.name("resultTypes");
            // The JSON key "resultTypes" is filled from facets(), and each key below is paired
            // with an accessor of a different name; readMetadata uses the same keys, so renaming a
            // key on one side needs the matching change on the other.
            if (object.facets() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AutocompleteResultType>> list__autocompleteResultType_adapter = this.list__autocompleteResultType_adapter;
                if (list__autocompleteResultType_adapter == null) {
                    // The cast is needed because TypeToken.getParameterized returns TypeToken<?>,
                    // so getAdapter can only give back TypeAdapter<?>.
                    list__autocompleteResultType_adapter = (TypeAdapter<List<AutocompleteResultType>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                            AutocompleteResultType.class));
                    this.list__autocompleteResultType_adapter = list__autocompleteResultType_adapter;
                }
                list__autocompleteResultType_adapter.write(jsonWriter, object.facets());
            }
            jsonWriter.name("prefix");
            if (object.searchText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.searchText());
            }
            jsonWriter.name("whenFor");
            // The key "whenFor" carries the value of sortKey(), which goes through the same String
            // adapter as "prefix".
            if (object.sortKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    string_adapter3 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter3;
                }
                string_adapter3.write(jsonWriter, object.sortKey());
            }
            jsonWriter.name("variationId");
            if (object.locale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    string_adapter4 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter4;
                }
                string_adapter4.write(jsonWriter, object.locale());
            }
            jsonWriter.name("resultCount");
            // The key "resultCount" is written from timestamp(), a Long, through the Long cache
            // that "sponsoredResultCount" also uses.
            if (object.timestamp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter = this.long_adapter;
                if (long_adapter == null) {
                    long_adapter = this.gson.getAdapter(Long.class);
                    this.long_adapter = long_adapter;
                }
                long_adapter.write(jsonWriter, object.timestamp());
            }
            jsonWriter.name("locationMode");
            if (object.label() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    string_adapter6 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter6;
                }
                string_adapter6.write(jsonWriter, object.label());
            }
            jsonWriter.name("hideClosed");
            if (object.enabled() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
                if (boolean_adapter == null) {
                    boolean_adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean_adapter = boolean_adapter;
                }
                boolean_adapter.write(jsonWriter, object.enabled());
            }
            jsonWriter.name("isFutureOrder");
            if (object.primary() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter2 = this.boolean_adapter;
                if (boolean_adapter2 == null) {
                    boolean_adapter2 = this.gson.getAdapter(Boolean.class);
                    this.boolean_adapter = boolean_adapter2;
                }
                boolean_adapter2.write(jsonWriter, object.primary());
            }
            jsonWriter.name("sortConfigId");
            if (object.slug() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter7 = this.string_adapter;
                if (string_adapter7 == null) {
                    string_adapter7 = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter7;
                }
                string_adapter7.write(jsonWriter, object.slug());
            }
            jsonWriter.name("isCatering");
            if (object.active() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter3 = this.boolean_adapter;
                if (boolean_adapter3 == null) {
                    boolean_adapter3 = this.gson.getAdapter(Boolean.class);
                    this.boolean_adapter = boolean_adapter3;
                }
                boolean_adapter3.write(jsonWriter, object.active());
            }
            jsonWriter.name("isDebug");
            if (object.visible() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean_adapter4 = this.boolean_adapter;
                if (boolean_adapter4 == null) {
                    boolean_adapter4 = this.gson.getAdapter(Boolean.class);
                    this.boolean_adapter = boolean_adapter4;
                }
                boolean_adapter4.write(jsonWriter, object.visible());
            }
            jsonWriter.name("sponsoredResultCount");
            if (object.count() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> long_adapter2 = this.long_adapter;
                if (long_adapter2 == null) {
                    long_adapter2 = this.gson.getAdapter(Long.class);
                    this.long_adapter = long_adapter2;
                }
                long_adapter2.write(jsonWriter, object.count());
            }
            jsonWriter.name("dishTermsToRestaurantRatio");
            // The last key, "dishTermsToRestaurantRatio", is written from radius() through the
            // Double cache already used for latitude and longitude.
            if (object.radius() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter3 = this.double_adapter;
                if (double_adapter3 == null) {
                    double_adapter3 = this.gson.getAdapter(Double.class);
                    this.double_adapter = double_adapter3;
                }
                double_adapter3.write(jsonWriter, object.radius());
            }
            // If an exception is thrown partway through, this line is never reached and the writer
            // is left inside an open object.
            jsonWriter.endObject();
        }

        public LocationSearchRequest readMetadata(final JsonReader jsonReader) throws IOException {
            // The null token is consumed before returning, so the reader is positioned past it for
            // whatever the caller reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            // These are the values a field keeps when its key is absent: null for all fields
            // except resultTypes.
            Double latitude = null;
            Double longitude = null;
            // Example: writing a request whose facets() is null emits "resultTypes": null; on
            // reading, the null branch below skips that key, so the rebuilt request gets this
            // empty list instead of null.
            List<AutocompleteResultType> resultTypes = Collections.emptyList();
            String prefix = null;
            String whenFor = null;
            String variationId = null;
            Long resultCount = null;
            String locationMode = null;
            Boolean hideClosed = null;
            Boolean isFutureOrder = null;
            String sortConfigId = null;
            Boolean isCatering = null;
            Boolean isDebug = null;
            Long sponsoredResultCount = null;
            Double dishTermsToRestaurantRatio = null;

            String name;
            // Keys are accepted in any order; if a key appears twice, the later non-null value
            // wins because each case overwrites its local.
            while (jsonReader.hasNext()) {
                name = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, leaving the default in place; for
                // fourteen fields that default is already null, so only resultTypes differs,
                // getting an empty list instead of null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Matching is exact and case-sensitive, so "Latitude" or "result_types" falls
                    // through to the default branch and is skipped.
                    switch (name) {
                        case "latitude": {
                            TypeAdapter<Double> adapter = this.double_adapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Double.class);
                                this.double_adapter = adapter;
                            }
                            latitude = adapter.read(jsonReader);
                            break;
                        }
                        case "longitude": {
                            TypeAdapter<Double> adapter2 = this.double_adapter;
                            if (adapter2 == null) {
                                adapter2 = this.gson.getAdapter(Double.class);
                                this.double_adapter = adapter2;
                            }
                            longitude = adapter2.read(jsonReader);
                            break;
                        }
                        case "resultTypes": {
                            TypeAdapter<List<AutocompleteResultType>> adapter3 = this.list__autocompleteResultType_adapter;
                            if (adapter3 == null) {
                                adapter3 = (TypeAdapter<List<AutocompleteResultType>>) this.gson.getAdapter(TypeToken.getParameterized(List.class,
                                        AutocompleteResultType.class));
                                this.list__autocompleteResultType_adapter = adapter3;
                            }
                            // A present but empty array gives an empty list here, the same outcome
                            // as a missing key or an explicit null.
                            resultTypes = adapter3.read(jsonReader);
                            break;
                        }
                        case "prefix": {
                            TypeAdapter<String> adapter4 = this.string_adapter;
                            if (adapter4 == null) {
                                adapter4 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter4;
                            }
                            prefix = adapter4.read(jsonReader);
                            break;
                        }
                        case "whenFor": {
                            TypeAdapter<String> adapter6 = this.string_adapter;
                            if (adapter6 == null) {
                                adapter6 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter6;
                            }
                            whenFor = adapter6.read(jsonReader);
                            break;
                        }
                        case "variationId": {
                            TypeAdapter<String> adapter7 = this.string_adapter;
                            if (adapter7 == null) {
                                adapter7 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter7;
                            }
                            variationId = adapter7.read(jsonReader);
                            break;
                        }
                        case "resultCount": {
                            TypeAdapter<Long> adapter9 = this.long_adapter;
                            if (adapter9 == null) {
                                adapter9 = this.gson.getAdapter(Long.class);
                                this.long_adapter = adapter9;
                            }
                            // Read through the Long adapter, so a fractional number such as 2.5
                            // makes the read fail with an exception rather than being truncated.
                            resultCount = adapter9.read(jsonReader);
                            break;
                        }
                        case "locationMode": {
                            TypeAdapter<String> adapter10 = this.string_adapter;
                            if (adapter10 == null) {
                                adapter10 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter10;
                            }
                            locationMode = adapter10.read(jsonReader);
                            break;
                        }
                        case "hideClosed": {
                            TypeAdapter<Boolean> adapter11 = this.boolean_adapter;
                            if (adapter11 == null) {
                                adapter11 = this.gson.getAdapter(Boolean.class);
                                this.boolean_adapter = adapter11;
                            }
                            hideClosed = adapter11.read(jsonReader);
                            break;
                        }
                        case "isFutureOrder": {
                            TypeAdapter<Boolean> adapter12 = this.boolean_adapter;
                            if (adapter12 == null) {
                                adapter12 = this.gson.getAdapter(Boolean.class);
                                this.boolean_adapter = adapter12;
                            }
                            isFutureOrder = adapter12.read(jsonReader);
                            break;
                        }
                        case "sortConfigId": {
                            TypeAdapter<String> adapter13 = this.string_adapter;
                            if (adapter13 == null) {
                                adapter13 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter13;
                            }
                            sortConfigId = adapter13.read(jsonReader);
                            break;
                        }
                        case "isCatering": {
                            TypeAdapter<Boolean> adapter14 = this.boolean_adapter;
                            if (adapter14 == null) {
                                adapter14 = this.gson.getAdapter(Boolean.class);
                                this.boolean_adapter = adapter14;
                            }
                            isCatering = adapter14.read(jsonReader);
                            break;
                        }
                        case "isDebug": {
                            TypeAdapter<Boolean> adapter15 = this.boolean_adapter;
                            if (adapter15 == null) {
                                adapter15 = this.gson.getAdapter(Boolean.class);
                                this.boolean_adapter = adapter15;
                            }
                            isDebug = adapter15.read(jsonReader);
                            break;
                        }
                        case "sponsoredResultCount": {
                            TypeAdapter<Long> adapter16 = this.long_adapter;
                            if (adapter16 == null) {
                                adapter16 = this.gson.getAdapter(Long.class);
                                this.long_adapter = adapter16;
                            }
                            sponsoredResultCount = adapter16.read(jsonReader);
                            break;
                        }
                        case "dishTermsToRestaurantRatio": {
                            TypeAdapter<Double> adapter17 = this.double_adapter;
                            if (adapter17 == null) {
                                adapter17 = this.gson.getAdapter(Double.class);
                                this.double_adapter = adapter17;
                            }
                            // Like latitude and longitude, this value is read with the shared
                            // Double adapter; any JSON number is accepted, including whole numbers
                            // such as 3.
                            dishTermsToRestaurantRatio = adapter17.read(jsonReader);
                            break;
                        }
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so extra keys in the input do not break parsing of the fields after
                        // them.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }

            // Reached once hasNext reports the end of the object; endObject then consumes the
            // closing brace so the reader is left after this object.
            jsonReader.endObject();
            // Values are passed by position in the constructor's parameter order, while the
            // method's declared return type is LocationSearchRequest; the arguments must stay in
            // the same order as the locals, because same-typed neighbors such as prefix and
            // whenFor would swap silently.
            return new GeoQuery(latitude,
                    longitude,
                    resultTypes,
                    prefix,
                    whenFor,
                    variationId,
                    resultCount,
                    locationMode,
                    hideClosed,
                    isFutureOrder,
                    sortConfigId,
                    isCatering,
                    isDebug,
                    sponsoredResultCount,
                    dishTermsToRestaurantRatio);
        }
    }
}
