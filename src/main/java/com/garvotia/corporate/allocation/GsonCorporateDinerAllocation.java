/*
 * Serializes diner allocations as JSON objects with the keys event_instance_id, event_id and
 * amount, through a TypeAdapter nested in the abstract class between the value class and
 * CorporateDinerAllocationImpl. writeDinerAllocation and readDinerAllocation do the work, and
 * Gson's write and read calls delegate to them. A String adapter and a Float adapter are fetched
 * from Gson on first use and cached in volatile fields for both directions. Reading always builds
 * a CorporateDinerAllocationImpl, with null for any key that is absent or null in the input.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class GsonCorporateDinerAllocation extends AutoValueCorporateDinerAllocation {

    GsonCorporateDinerAllocation(String eventInstanceId, String eventId, Float amount) {
        super(eventInstanceId, eventId, amount);
    }

    public static final class CorporateDinerAllocationTypeAdapter extends TypeAdapter<CorporateDinerAllocation> {
        private final Gson gson;
        /**
         * Cached child adapters, null until first needed and then reused; the String one serves
         * both id keys.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Float> floatAdapter;

        public CorporateDinerAllocationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes JSON null for a null object; otherwise writes one object with the three keys in
         * fixed order, each followed by its value or by nullValue. For example ids "i1" and "e1"
         * with amount 2.5 give {"event_instance_id":"i1","event_id":"e1","amount":2.5}.
         */
        public void writeDinerAllocation(JsonWriter jsonWriter, CorporateDinerAllocation object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("event_instance_id");
            if (object.eventInstanceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.eventInstanceId());
            }
            jsonWriter.name("event_id");
            if (object.eventId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                }
                stringTypeAdapter.write(jsonWriter, object.eventId());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                // The amount is written by the Float adapter rather than as a string, so it
                // appears as a JSON number.
                TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
                if (floatTypeAdapter == null) {
                    this.floatAdapter = floatTypeAdapter = this.gson.getAdapter(Float.class);
                }
                floatTypeAdapter.write(jsonWriter, object.amount());
            }
            jsonWriter.endObject();
        }

        /**
         * Accepts keys in any order. A missing key or a JSON null leaves that value null, unknown
         * keys are skipped, and a repeated key keeps its last value; for example
         * {"amount":3,"x":[1]} yields amount 3.0 and both ids null.
         */
        public CorporateDinerAllocation readDinerAllocation(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String eventInstanceId = null;
            String eventId = null;
            Float amount = null;
            // Single pass: the body always returns.
            while (true) {
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // Consuming nulls here keeps them away from the String and Float adapters and
                    // leaves the local at null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (name) {
                            case "event_instance_id": {
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                                }
                                eventInstanceId = stringTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "event_id": {
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    this.stringAdapter = stringTypeAdapter = this.gson.getAdapter(String.class);
                                }
                                eventId = stringTypeAdapter.read(jsonReader);
                                continue;
                            }
                            case "amount": {
                                TypeAdapter<Float> floatTypeAdapter = this.floatAdapter;
                                if (floatTypeAdapter == null) {
                                    this.floatAdapter = floatTypeAdapter = this.gson.getAdapter(Float.class);
                                }
                                amount = floatTypeAdapter.read(jsonReader);
                                continue;
                            }
                            // skipValue discards the whole value, nested structures included, so
                            // the next nextName lines up.
                            default: {
                                jsonReader.skipValue();
                            }
                        }
                    }
                }
                jsonReader.endObject();
                // No field is required, so an empty object {} produces an instance whose three
                // accessors return null.
                return new CorporateDinerAllocationImpl(eventInstanceId, eventId, amount);
            }
        }

        /**
         * Overrides that Gson calls; each forwards straight to the matching method above.
         */
        @Override
        public void write(JsonWriter jsonWriter, CorporateDinerAllocation corporateDinerAllocation) throws IOException {
            writeDinerAllocation(jsonWriter, corporateDinerAllocation);
        }

        @Override
        public CorporateDinerAllocation read(JsonReader jsonReader) throws IOException {
            return readDinerAllocation(jsonReader);
        }
    }
}
