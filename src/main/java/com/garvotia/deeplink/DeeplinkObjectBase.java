/*
 * Maps deeplink objects to and from JSON with the keys match, id, action and attribution using
 * Gson's streaming API. The adapter resolves the Boolean, String and DeeplinkAttribution adapters
 * from the Gson instance on first use and caches each one in a volatile field; id and action share
 * the same String adapter. Reading collects fields in any order and then builds a
 * DeeplinkObjectImpl, whose constructor throws if id, action or attribution ended up null.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DeeplinkObjectBase extends DeeplinkObjectValue {

    DeeplinkObjectBase(boolean match, String id, String action, DeeplinkAttribution attribution) {
        super(match, id, action, attribution);
    }

    public static final class DeeplinkObjectTypeAdapter extends TypeAdapter<DeeplinkObject> {
        /**
         * Each of these caches is read into a local and stored after the first lookup. Concurrent
         * first calls may each look it up, and the last store wins.
         */
        private volatile TypeAdapter<Boolean> matchAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<DeeplinkAttribution> attributionAdapter;
        private final Gson gson;
        public DeeplinkObjectTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        public void writeDeeplinkObject(JsonWriter jsonWriter, DeeplinkObject value) throws IOException {
            // A null object is written as JSON null.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("match");
            TypeAdapter<Boolean> matchAdapter = this.matchAdapter;
            if (matchAdapter == null) {
                matchAdapter = gson.getAdapter(Boolean.class);
                this.matchAdapter = matchAdapter;
            }
            // match is a primitive, so it is boxed and always written. The other fields may be
            // written as JSON null.
            matchAdapter.write(jsonWriter, value.getMatch());
            jsonWriter.name("id");
            if (value.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, value.getId());
            }
            jsonWriter.name("action");
            if (value.getAction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, value.getAction());
            }
            jsonWriter.name("attribution");
            if (value.getAttribution() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DeeplinkAttribution> attributionAdapter = this.attributionAdapter;
                if (attributionAdapter == null) {
                    // The nested value goes through whatever adapter this Gson instance resolves
                    // for DeeplinkAttribution, not directly through
                    // DeeplinkAttribution.typeAdapter.
                    attributionAdapter = gson.getAdapter(DeeplinkAttribution.class);
                    this.attributionAdapter = attributionAdapter;
                }
                attributionAdapter.write(jsonWriter, value.getAttribution());
            }
            jsonWriter.endObject();
        }
        @Override
        public void write(JsonWriter jsonWriter, DeeplinkObject object) throws IOException {
            writeDeeplinkObject(jsonWriter, object);
        }
        public DeeplinkObject readDeeplinkObject(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the values used when a key is absent or null: match falls back to false,
            // and the others stay null, which makes the final construction fail.
            boolean match = false;
            String id = null;
            String action = null;
            DeeplinkAttribution attribution = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and treated as absent, so {"match": null} keeps match
                // false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "match": {
                        TypeAdapter<Boolean> matchAdapter = this.matchAdapter;
                        if (matchAdapter == null) {
                            matchAdapter = gson.getAdapter(Boolean.class);
                            this.matchAdapter = matchAdapter;
                        }
                        // The boxed Boolean is unboxed here; null tokens never reach this point
                        // because they were skipped above.
                        match = matchAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "action": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        action = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "attribution": {
                        TypeAdapter<DeeplinkAttribution> attributionAdapter = this.attributionAdapter;
                        if (attributionAdapter == null) {
                            attributionAdapter = gson.getAdapter(DeeplinkAttribution.class);
                            this.attributionAdapter = attributionAdapter;
                        }
                        attribution = attributionAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value, including nested
                        // objects or arrays, so extra fields do not break reading.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"match":true,"id":"7","action":"open","attribution":{"btn_ref":"b"}}
            // builds match true, id "7" and action "open". Leaving out "action" makes this
            // constructor throw NullPointerException "Null action".
            return new DeeplinkObjectImpl(match, id, action, attribution);
        }
        @Override
        public DeeplinkObject read(JsonReader jsonReader) throws IOException {
            return readDeeplinkObject(jsonReader);
        }
    }

}
