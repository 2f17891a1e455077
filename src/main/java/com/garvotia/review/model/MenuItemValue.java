/*
 * Converts menu items between JSON objects with "id" and "name" string keys and MenuItem2 values,
 * using a Gson TypeAdapter nested in an abstract base that passes both values to MenuItemBase.
 * Reading collects a local id and name and then builds a MenuItemImpl. Writing emits both keys in
 * a fixed order. Both fields and both directions share one String adapter, which is fetched from
 * the Gson instance on first use and cached.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class MenuItemValue extends MenuItemBase {

    MenuItemValue(final String id, final String name) {
        super(id, name);
    }

    public static final class MenuItemTypeAdapter extends TypeAdapter<MenuItem2> {
        private final Gson gson;
        /**
         * Filled by whichever call needs it first. The null check and the assignment are not
         * atomic, so two threads starting together may each look up the adapter. Volatile makes
         * the stored reference visible to later calls.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public MenuItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public MenuItem2 read(JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and yields a null item instead of an object.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String id = null;
            String name = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving that local at
                // null; {"id":null,"name":"Soup"} reads as id null and name "Soup".
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id":
                        TypeAdapter<String> idAdapter = stringAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(String.class);
                            stringAdapter = idAdapter;
                        }
                        id = idAdapter.read(reader);
                        continue;
                    case "name":
                        TypeAdapter<String> nameAdapter = stringAdapter;
                        if (nameAdapter == null) {
                            nameAdapter = gson.getAdapter(String.class);
                            stringAdapter = nameAdapter;
                        }
                        name = nameAdapter.read(reader);
                        continue;
                    // Unknown keys have their whole value skipped, nested structures included, so
                    // extra fields do not fail the read.
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            // Built even when keys are missing, so {} yields a MenuItemImpl with id and name both
            // null.
            return new MenuItemImpl(id, name);
        }

        @Override
        public void write(JsonWriter writer, MenuItem2 value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            // A null getter value is written as an explicit JSON null rather than omitted; read
            // skips such values, so a round trip restores null.
            if (value.getId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> idAdapter = stringAdapter;
                if (idAdapter == null) {
                    idAdapter = gson.getAdapter(String.class);
                    stringAdapter = idAdapter;
                }
                idAdapter.write(writer, value.getId());
            }
            writer.name("name");
            if (value.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> nameAdapter = stringAdapter;
                if (nameAdapter == null) {
                    nameAdapter = gson.getAdapter(String.class);
                    stringAdapter = nameAdapter;
                }
                nameAdapter.write(writer, value.getName());
            }
            writer.endObject();
        }
    }
}
