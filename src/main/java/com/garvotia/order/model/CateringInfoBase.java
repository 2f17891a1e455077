/*
 * Maps catering details to and from JSON with Gson. The abstract base passes its six values up to
 * CateringInfoResponseModel. The nested adapter reads a JSON object into a CateringInfoImpl and
 * writes any CateringInfo back through its getters. Each delegate adapter is fetched from the
 * injected Gson on first use and kept in a volatile field, so the integer, string and boolean
 * delegates are each shared by two JSON keys. Reading accepts keys in any order and ignores
 * unknown ones; writing emits the six keys in a fixed order.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class CateringInfoBase extends CateringInfoResponseModel {

    /**
     * Passes all six values straight to the superclass in the same order; any of them may be null.
     */
    CateringInfoBase(Integer estimatedAttendees,
                     Integer headcount,
                     String alternateName,
                     String alternatePhone,
                     Boolean greenIndicated,
                     Boolean setupFood) {
        super(estimatedAttendees, headcount, alternateName, alternatePhone, greenIndicated, setupFood);
    }


    /**
     * Keeps no per-document state; only the cached delegate adapters persist between calls.
     */
    public static final class CateringInfoTypeAdapter extends TypeAdapter<CateringInfo> {

        /**
         * Source of every delegate adapter, so the Integer, String and Boolean handling follows
         * however this Gson instance is configured.
         */
        private final Gson gson;
        // Delegate adapters, looked up lazily from Gson on first use
        private volatile TypeAdapter<Integer> attendeesAdapter;
        /**
         * Serves both alternate_name and alternate_phone.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Serves both green_indicated and setup_food.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public CateringInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public CateringInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null CateringInfo, not an instance
            // with all fields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null, so any key missing from the input reaches the constructor
            // as null.
            Integer estimatedAttendees = null;
            Integer headcount = null;
            String alternateName = null;
            String alternatePhone = null;
            Boolean greenIndicated = null;
            Boolean setupFood = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null value is consumed and skipped, so it has the same effect as an
                // absent key and the local keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "estimated_attendees": {
                        // The volatile field is read once into a local, and on first use the
                        // adapter is fetched and stored. Two threads racing here may each fetch
                        // one, and the later store replaces the earlier; the local is used either
                        // way.
                        TypeAdapter<Integer> attendeesAdapter = this.attendeesAdapter;
                        if (attendeesAdapter == null) {
                            attendeesAdapter = this.gson.getAdapter(Integer.class);
                            this.attendeesAdapter = attendeesAdapter;
                        }
                        estimatedAttendees = attendeesAdapter.read(jsonReader);
                        break;
                    }
                    // The JSON key budget fills the headcount argument and reuses the Integer
                    // delegate that estimated_attendees uses.
                    case "budget": {
                        TypeAdapter<Integer> attendeesAdapter = this.attendeesAdapter;
                        if (attendeesAdapter == null) {
                            attendeesAdapter = this.gson.getAdapter(Integer.class);
                            this.attendeesAdapter = attendeesAdapter;
                        }
                        headcount = attendeesAdapter.read(jsonReader);
                        break;
                    }
                    case "alternate_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        alternateName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "alternate_phone": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        alternatePhone = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "green_indicated": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        greenIndicated = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "setup_food": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        setupFood = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // For unrecognized keys the whole value is skipped, nested objects or arrays
                    // included, so extra fields in the input do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace after the loop, leaving the reader positioned after this
            // object for the caller.
            jsonReader.endObject();
            // Arguments are positional and must follow the constructor order: attendees,
            // headcount, name, phone, green flag, setup flag.
            return new CateringInfoImpl(estimatedAttendees,
                    headcount,
                    alternateName,
                    alternatePhone,
                    greenIndicated,
                    setupFood);
        }

        @Override
        public void write(JsonWriter jsonWriter, CateringInfo object) throws IOException {
            // A null CateringInfo is written as a bare JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each key is named before its value. A null getter result becomes a JSON null, and
            // whether the key then appears depends on the writer's serialize-nulls setting.
            jsonWriter.name("estimated_attendees");
            if (object.getEstimatedAttendees() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> attendeesAdapter = this.attendeesAdapter;
                if (attendeesAdapter == null) {
                    attendeesAdapter = this.gson.getAdapter(Integer.class);
                    this.attendeesAdapter = attendeesAdapter;
                }
                attendeesAdapter.write(jsonWriter, object.getEstimatedAttendees());
            }
            // getHeadcount is written under budget, the mirror of read, so a written object parses
            // back into the same headcount.
            jsonWriter.name("budget");
            if (object.getHeadcount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> attendeesAdapter = this.attendeesAdapter;
                if (attendeesAdapter == null) {
                    attendeesAdapter = this.gson.getAdapter(Integer.class);
                    this.attendeesAdapter = attendeesAdapter;
                }
                attendeesAdapter.write(jsonWriter, object.getHeadcount());
            }
            jsonWriter.name("alternate_name");
            if (object.getAlternateName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAlternateName());
            }
            jsonWriter.name("alternate_phone");
            if (object.getAlternatePhone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getAlternatePhone());
            }
            jsonWriter.name("green_indicated");
            if (object.getGreenIndicated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.getGreenIndicated());
            }
            jsonWriter.name("setup_food");
            if (object.getSetupFood() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, object.getSetupFood());
            }
            // Closes the object opened above. Each name call between the two is paired with
            // exactly one value, as JsonWriter requires.
            jsonWriter.endObject();
        }
    }
}
