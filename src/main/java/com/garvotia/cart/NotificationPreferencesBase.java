/*
 * Converts NotificationPreferences to and from JSON objects with the fields channels and system,
 * using Gson's streaming reader and writer. The adapter fetches the map adapter and the
 * NotificationSystem adapter from the given Gson on first need and caches each in a volatile field
 * that reading and writing share. Reading a JSON null gives null, null or unknown fields are
 * skipped, and a missing channels field becomes an empty map, because NotificationPreferencesValue
 * rejects a null map.
 */
package com.garvotia.cart;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

abstract class NotificationPreferencesBase extends NotificationPreferencesValue {
    NotificationPreferencesBase(Map<String, List<NotificationTypePreference>> channels, NotificationSystem system) {
        super(channels, system);
    }

    /**
     * Extends the raw TypeAdapter, so read and write take Object; each casts where needed and
     * forwards to readPreferences or writePreferences.
     */
    public static final class GsonTypeAdapter extends TypeAdapter {
        // Delegate adapters are looked up lazily on first use
        private volatile TypeAdapter<Map<String, List<NotificationTypePreference>>> channelsAdapter;
        private volatile TypeAdapter<NotificationSystem> systemAdapter;
        private final Gson gson;

        @Override
        public Object read(JsonReader reader) throws IOException {
            return readPreferences(reader);
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            writePreferences(writer, (NotificationPreferences) value);
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null preferences object becomes a bare JSON null. Otherwise both names are written in
         * a fixed order, and a missing value is written as null, which the JsonWriter keeps or
         * drops together with its name according to its serializeNulls setting.
         */
        public void writePreferences(JsonWriter writer, NotificationPreferences preferences) throws IOException {
            if (preferences == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("channels");
            if (preferences.channels() == null) {
                writer.nullValue();
            } else {
                TypeAdapter channelsAdapter = this.channelsAdapter;
                if (channelsAdapter == null) {
                    // Builds the type Map<String, List<NotificationTypePreference>> at run time
                    // because generics are erased, so Gson resolves an adapter for that element
                    // type rather than for a raw map.
                    channelsAdapter = gson.getAdapter(TypeToken.getParameterized(Map.class, String.class,
                            TypeToken.getParameterized(List.class, NotificationTypePreference.class).getType()));
                    this.channelsAdapter = channelsAdapter;
                }
                channelsAdapter.write(writer, preferences.channels());
            }
            writer.name("system");
            if (preferences.system() == null) {
                writer.nullValue();
            } else {
                TypeAdapter systemAdapter = this.systemAdapter;
                if (systemAdapter == null) {
                    systemAdapter = gson.getAdapter(NotificationSystem.class);
                    this.systemAdapter = systemAdapter;
                }
                systemAdapter.write(writer, preferences.system());
            }
            writer.endObject();
        }

        public NotificationPreferences readPreferences(JsonReader reader) throws IOException {
            // A top-level JSON null returns null without building anything; otherwise the whole
            // object is consumed, so the reader ends just past its closing brace.
            NotificationSystem system = null;
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Channels fall back to an empty map when absent or null
            Map<String, List<NotificationTypePreference>> channels = Collections.emptyMap();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null field value is consumed and ignored, leaving channels as the empty map or
                // system as null, just as if the name were absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Fields may arrive in any order; if a name appears twice, the later value
                // replaces the earlier one.
                switch (name) {
                    case "channels": {
                        TypeAdapter channelsAdapter = this.channelsAdapter;
                        if (channelsAdapter == null) {
                            channelsAdapter = gson.getAdapter(TypeToken.getParameterized(Map.class, String.class,
                                    TypeToken.getParameterized(List.class, NotificationTypePreference.class).getType()));
                            this.channelsAdapter = channelsAdapter;
                        }
                        channels = (Map<String, List<NotificationTypePreference>>) channelsAdapter.read(reader);
                        break;
                    }
                    case "system": {
                        TypeAdapter systemAdapter = this.systemAdapter;
                        if (systemAdapter == null) {
                            systemAdapter = gson.getAdapter(NotificationSystem.class);
                            this.systemAdapter = systemAdapter;
                        }
                        system = (NotificationSystem) systemAdapter.read(reader);
                        break;
                    }
                    // Unknown names have their whole value skipped, nested objects included, so
                    // extra fields do not break parsing.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // For example, {"extra":1} yields an empty channels map and a null system.
            return new NotificationPreferencesDefault(channels, system);
        }
    }
}
