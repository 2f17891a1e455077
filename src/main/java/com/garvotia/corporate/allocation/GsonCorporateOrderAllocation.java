/*
 * Serializes order allocations as JSON objects with the keys diner_placing_order, total and
 * diners, through a TypeAdapter nested between the value class and CorporateOrderAllocationImpl.
 * writeOrderAllocation and readOrderAllocation do the work, and the write and read overrides
 * delegate to them. The diners map is handled by the Gson instance's adapter for Map<String,
 * CorporateDinerAllocation>, so each diner value goes through whatever adapter that Gson resolves
 * for CorporateDinerAllocation. All three child adapters are fetched on first use and cached in
 * volatile fields.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

abstract class GsonCorporateOrderAllocation extends AutoValueCorporateOrderAllocation {

    GsonCorporateOrderAllocation(String dinerPlacingOrder, Float total, Map<String, CorporateDinerAllocation> diners) {
        super(dinerPlacingOrder, total, diners);
    }

    public static final class CorporateOrderAllocationTypeAdapter extends TypeAdapter<CorporateOrderAllocation> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Float> floatAdapter;
        /**
         * The map type is built at runtime from Map, String and CorporateDinerAllocation, because
         * a generic type cannot be named with a class literal.
         */
        private volatile TypeAdapter<Map<String, CorporateDinerAllocation>> mapAdapter;

        public CorporateOrderAllocationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Null becomes JSON null; otherwise the keys are written in fixed order. For example "d1",
         * total 12.5 and one entry "d1" give
         * {"diner_placing_order":"d1","total":12.5,"diners":{"d1":{...}}}, where the inner object
         * is shaped by the diner adapter.
         */
        public void writeOrderAllocation(JsonWriter jsonWriter, CorporateOrderAllocation object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("diner_placing_order");
            if (object.dinerPlacingOrder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.dinerPlacingOrder());
            }
            jsonWriter.name("total");
            if (object.total() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
                if (floatTypeAdapter == null) {
                    this.floatAdapter = floatTypeAdapter = this.gson.getAdapter(Float.class);
                }
                floatTypeAdapter.write(jsonWriter, object.total());
            }
            jsonWriter.name("diners");
            if (object.diners() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, CorporateDinerAllocation>> mapTypeAdapter = this.mapAdapter;
                if (mapTypeAdapter == null) {
                    // getAdapter on a parameterized TypeToken returns a wildcard-typed adapter, so
                    // the unchecked cast is what lets it be stored under the exact map type.
                    this.mapAdapter = mapTypeAdapter = (TypeAdapter<Map<String, CorporateDinerAllocation>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CorporateDinerAllocation.class));
                }
                mapTypeAdapter.write(jsonWriter, object.diners());
            }
            jsonWriter.endObject();
        }

        /**
         * Keys may arrive in any order; missing or JSON-null keys give null, unknown keys are
         * skipped, and a repeated key keeps its last value. An empty object {} gives all three
         * fields null, while {"diners":{}} gives an empty map rather than null.
         */
        public CorporateOrderAllocation readOrderAllocation(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String dinerPlacingOrder = null;
            Float total = null;
            Map<String, CorporateDinerAllocation> diners = null;
            // Runs once; the body ends in a return.
            while (true) {
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // Consuming a JSON null here keeps it away from the child adapters, so
                    // "diners":null leaves diners null instead of producing a map.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (name) {
                            case "diner_placing_order": {
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                                }
                                dinerPlacingOrder = stringTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "total": {
                                TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
                                if (floatTypeAdapter == null) {
                                    this.floatAdapter = floatTypeAdapter = this.gson.getAdapter(Float.class);
                                }
                                total = floatTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "diners": {
                                TypeAdapter<Map<String, CorporateDinerAllocation>> mapTypeAdapter = this.mapAdapter;
                                if (mapTypeAdapter == null) {
                                    this.mapAdapter = mapTypeAdapter = (TypeAdapter<Map<String, CorporateDinerAllocation>>) this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, CorporateDinerAllocation.class));
                                }
                                // The map adapter reads the whole nested object and leaves the
                                // reader after it, ready for the next nextName.
                                diners = mapTypeAdapter.read(jsonReader);
                                continue;
                            }
                            // Unknown keys have their value discarded whole, nested structures
                            // included.
                            default: {
                                jsonReader.skipValue();
                            }
                        }
                    }
                }
                jsonReader.endObject();
                // Takes the values as read; nothing ties total to the diner amounts.
                return new CorporateOrderAllocationImpl(dinerPlacingOrder, total, diners);
            }
        }

        /**
         * Gson's entry points; both only forward to the methods above.
         */
        @Override
        public void write(JsonWriter jsonWriter, CorporateOrderAllocation corporateOrderAllocation) throws IOException {
            writeOrderAllocation(jsonWriter, corporateOrderAllocation);
        }

        @Override
        public CorporateOrderAllocation read(JsonReader jsonReader) throws IOException {
            return readOrderAllocation(jsonReader);
        }
    }
}
