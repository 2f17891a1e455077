/*
 * Converts NamedCount values to and from a JSON object with the keys name and id. The nested
 * adapter's write and read delegate to writeNamedId and readNamedId. These share String and
 * Integer adapters, fetched lazily from the Gson instance passed to the constructor. Both values
 * are nullable: null is written as JSON null, and a missing or null key reads back as null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class NamedIdModel extends TagResponseModel {

    /**
     * Passes name and count unchanged to the parent constructor.
     */
    NamedIdModel(
            final String _name,
            final Integer _count) {
        super(_name, _count);
    }

    public static final class NamedIdTypeAdapter extends TypeAdapter<NamedCount> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        public NamedIdTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, NamedCount value) throws IOException {
            writeNamedId(out, value);
        }

        @Override
        public NamedCount read(JsonReader in) throws IOException {
            return readNamedId(in);
        }

        public void writeNamedId(JsonWriter writer, NamedCount namedId) throws IOException {
            // A null value writes a single JSON null token, which readNamedId reverses.
            if (namedId == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("name");
            if (namedId.name() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(writer, namedId.name());
            }
            // The "id" key carries count(), and readNamedId reads the same key back into the
            // second constructor argument, so the mapping holds in both directions.
            writer.name("id");
            if (namedId.count() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                }
                integerAdapter.write(writer, namedId.count());
            }
            writer.endObject();
        }

        public NamedCount readNamedId(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String name = null;
            Integer id = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed before the switch, so {"name": null, "id": 4} yields a
                // null name and id 4.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Each case checks the key its label is paired with. A name whose hash matches but
                // whose text differs fails every remaining equals check, falls through to default
                // and is skipped.
                switch (_name.hashCode()) {
                    case 3355:
                        if (_name.equals("id")) {
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
                            }
                            id = integerAdapter.read(reader);
                            continue;
                        }
                    case 3373707:
                        if (_name.equals("name")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            name = stringAdapter.read(reader);
                            continue;
                        }
                    default:
                        // Skipping unknown keys with their values lets extra fields, even nested
                        // objects, pass without error.
                        reader.skipValue();
                        continue;
                }
            }
            reader.endObject();
            // With no recognised keys, as with an empty object, both arguments are null.
            return new CountedItemValue(name, id);
        }
    }


}
