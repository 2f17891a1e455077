/*
 * Reads and writes an EventIdentity as a JSON object with the keys event_id and
 * event_instance_ids, through a Gson TypeAdapter nested in a thin model class. write emits both
 * keys, writing null for a missing value, while read tolerates missing, null and unknown keys and
 * falls back to a null id and an empty id list. Both directions share two lazily fetched delegate
 * adapters, one for strings and one for lists of strings.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class EventInstanceIdsModel extends AutoValueCoOccurringEventInstancesResponse {

    /**
     * Stores nothing itself; both values go straight to the superclass constructor.
     */
    EventInstanceIdsModel(String eventId, List<String> eventInstanceIds) {
        super(eventId, eventInstanceIds);
    }

    // Gson adapter; delegate adapters are created lazily and read values end up in an EventIdentityImpl.
    public static final class EventInstanceIdsTypeAdapter extends TypeAdapter<EventIdentity> {

        private final Gson gson;
        /**
         * Volatile, so a delegate cached by one thread is visible to others; if two threads race,
         * both fetch from the same Gson for the same type and either stored result is used.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> listAdapter;

        public EventInstanceIdsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, EventIdentity eventIdentity) throws IOException {
            // A null identity becomes a JSON null literal, not an empty object.
            if (eventIdentity == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("event_id");
            // A null member goes through nullValue() after its name instead of being dropped by
            // this code.
            if (eventIdentity.getEventId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, eventIdentity.getEventId());
            }
            writer.name("event_instance_ids");
            if (eventIdentity.getEventInstanceIds() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = this.listAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listAdapter = adapter;
                }
                adapter.write(writer, eventIdentity.getEventInstanceIds());
            }
            writer.endObject();
        }

        @Override
        public EventIdentity read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String eventId = null;
            // These are the defaults returned when a key is missing or null: eventId stays null,
            // but the id list is an empty immutable list. For example, an object holding only
            // event_id "a" and one that also has event_instance_ids null both give "a" with an
            // empty list.
            List<String> eventInstanceIds = Collections.emptyList();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A JSON null value is consumed and skipped, leaving the default in place, so a
                // null list never reaches the result.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Branches on the key's hash and then confirms the key with equals, so a different
                // key sharing a case value falls to skipValue, as does any unknown key; a repeated
                // key overwrites the earlier value.
                switch (name.hashCode()) {
                    case 278118624: {
                        if (name.equals("event_id")) {
                            TypeAdapter adapter = this.stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            eventId = (String) adapter.read(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    }
                    case 98208147: {
                        if (name.equals("event_instance_ids")) {
                            TypeAdapter adapter = this.listAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                this.listAdapter = adapter;
                            }
                            eventInstanceIds = (List<String>) adapter.read(reader);
                        } else {
                            reader.skipValue();
                        }
                        break;
                    }
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Builds the result from whatever was read, even from an empty object.
            return new EventIdentityImpl(eventId, eventInstanceIds);
        }
    }
}
