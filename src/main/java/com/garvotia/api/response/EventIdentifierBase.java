/*
 * Converts an event reference to and from a JSON object with the keys event_id and
 * event_instance_id. It does this through a Gson TypeAdapter nested in an abstract base class
 * whose constructor just forwards both identifiers to its superclass. write emits both keys in a
 * fixed order from the reference's getters. read accepts them in any order, skips unknown keys and
 * builds a new NamePairImpl. One String adapter, fetched lazily from the supplied Gson and kept in
 * a volatile field, serves both keys on both paths.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class EventIdentifierBase extends ExhaustedBudgetResponseModel {

    EventIdentifierBase(String eventId, String eventInstanceId) {
        super(eventId, eventInstanceId);
    }

    public static final class EventIdentifierAdapter extends TypeAdapter<EventInstanceReference> {
        private final Gson gson;
        /**
         * Starts null and is filled by whichever of write or read first needs a String; two
         * threads racing on first use may each fetch from Gson, and the later store simply
         * replaces the earlier reference.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public EventIdentifierAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, EventInstanceReference rmodel) throws IOException {
            if (rmodel == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("event_id");
            // A null identifier goes to nullValue instead of the String adapter; with a writer
            // whose serializeNulls is off, both the name and the null are dropped from the output.
            if (rmodel.getEventId() == null) {
                writer.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // below use the same reference even if another thread stores one meanwhile.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getEventId());
            }
            writer.name("event_instance_id");
            if (rmodel.getEventInstanceId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(writer, rmodel.getEventInstanceId());
            }
            writer.endObject();
        }

        @Override
        public EventInstanceReference read(JsonReader reader) throws IOException {
            // A JSON null in place of the whole object yields a null reference, not a NamePairImpl
            // with null fields.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String eventId = null;
            String eventInstanceId = null;
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                // A null under any key, known or not, is consumed here, so {"event_id":null} reads
                // the same as a missing event_id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                } else {
                    switch (nextName) {
                        case "event_id": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            eventId = stringTypeAdapter.read(reader);
                            break;
                        }
                        case "event_instance_id": {
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            eventInstanceId = stringTypeAdapter.read(reader);
                            break;
                        }
                        default: {
                            // An unknown key has its whole value skipped, including nested objects
                            // or arrays, so extra fields do not stop parsing.
                            reader.skipValue();
                            break;
                        }
                    }
                }
            }
            reader.endObject();
            // If a key repeats, the last value read wins; with neither key present, both arguments
            // are null.
            return new NamePairImpl(eventId, eventInstanceId);
        }
    }

}
