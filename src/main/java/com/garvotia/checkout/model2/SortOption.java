/*
 * Holds five strings for a sort choice (an id, a name, a description, a display name and a value)
 * on top of SortBase, and carries the Gson adapter for SortOption2 values. Writing always emits
 * the same five keys from the object's getters, with JSON null for null getters. Reading takes
 * keys in any order, skips nulls and unknown keys, and returns a SortOptionValue. A single String
 * adapter serves every key in both directions; it is fetched from Gson on first use and cached.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Base for sort options. Its nested adapter maps SortOption2 to "sort_id", "field", "link",
 * "pretty_name" and "fragment".
 */
abstract class SortOption extends SortBase {

    SortOption(
            String sortId,
            String name,
            String description,
            String prettyName,
            String value) {
        super(
                sortId,
                name,
                description,
                prettyName,
                value
        );
    }

    public static final class SortOptionAdapter extends TypeAdapter<SortOption2> {
        private final Gson gson;
        /**
         * The only cached state in the adapter; volatile makes a stored adapter visible to other
         * threads, and concurrent first uses at worst each call getAdapter.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public SortOptionAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SortOption2 object) throws IOException {
            // A null SortOption2 becomes a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each of the five names is written before its value even when the getter returns
            // null, so consumers see every key; e.g. an object with only a sort id gives four
            // nulls.
            jsonWriter.beginObject();
            jsonWriter.name("sort_id");
            if (object.getSortId() == null) {
                jsonWriter.nullValue();
            } else {
                // The lazy lookup repeats before each key: read the field once into a local, fetch
                // from Gson only if it is still null, then store it.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getSortId());
            }
            jsonWriter.name("field");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("link");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("pretty_name");
            if (object.getPrettyName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPrettyName());
            }
            jsonWriter.name("fragment");
            if (object.getValue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getValue());
            }
            jsonWriter.endObject();
        }

        @Override
        public SortOption2 read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Anything other than an object start here makes beginObject throw
            // IllegalStateException, so a malformed payload fails rather than yielding a partial
            // value.
            jsonReader.beginObject();
            // All five locals start null, so any key absent from the input leaves that field null
            // in the result.
            String sortId = null;
            String name = null;
            String description = null;
            String prettyName = null;
            String value = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed here and the key ignored, so the field stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Java's String switch compares keys exactly and case-sensitively; e.g. "Sort_Id"
                // does not match "sort_id" and falls to default.
                switch (_name) {
                    case "sort_id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        sortId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "field": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "link": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        description = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "pretty_name": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        prettyName = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "fragment": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        value = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys are discarded with skipValue, which also consumes nested
                    // objects or arrays, keeping the reader in step.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader after this object for any
            // enclosing array or object.
            jsonReader.endObject();
            // Constructor order is sortId, name, description, prettyName, value. A key repeated in
            // the input keeps its last value, e.g. two "fragment" entries "a" then "b" give "b".
            return new SortOptionValue(
                    sortId,
                    name,
                    description,
                    prettyName,
                    value
            );
        }
    }
}
