/*
 * Converts attribution values to and from JSON objects of the form {"btn_ref": ...} using Gson's
 * streaming reader and writer. The adapter gets Gson's String adapter on first use, caches it in a
 * volatile field and reuses it for both reading and writing. Reading always builds a
 * DeeplinkAttributionImpl, and that constructor rejects a null btn_ref.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DeeplinkAttributionBase extends DeeplinkAttributionValue {

    DeeplinkAttributionBase(String btnRef) {
        super(btnRef);
    }

    public static final class DeeplinkAttributionTypeAdapter extends TypeAdapter<DeeplinkAttribution> {
        /**
         * Filled lazily on first use. Each use reads the field once into a local, and if two
         * threads race on the first call, each may fetch the adapter and the last store wins.
         */
        private volatile TypeAdapter<String> btnRefAdapter;
        private final Gson gson;
        public DeeplinkAttributionTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        public void writeAttribution(JsonWriter jsonWriter, DeeplinkAttribution value) throws IOException {
            // A null attribution becomes a JSON null rather than an empty object.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("btn_ref");
            if (value.getBtnRef() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> btnRefAdapter = this.btnRefAdapter;
                if (btnRefAdapter == null) {
                    btnRefAdapter = gson.getAdapter(String.class);
                    this.btnRefAdapter = btnRefAdapter;
                }
                btnRefAdapter.write(jsonWriter, value.getBtnRef());
            }
            jsonWriter.endObject();
        }
        @Override
        public void write(JsonWriter jsonWriter, DeeplinkAttribution object) throws IOException {
            writeAttribution(jsonWriter, object);
        }
        public DeeplinkAttribution readAttribution(JsonReader jsonReader) throws IOException {
            // A JSON null yields null without entering the object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String btnRef = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and ignored, so {"btn_ref": null} leaves btnRef null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "btn_ref": {
                        TypeAdapter<String> btnRefAdapter = this.btnRefAdapter;
                        if (btnRefAdapter == null) {
                            btnRefAdapter = gson.getAdapter(String.class);
                            this.btnRefAdapter = btnRefAdapter;
                        }
                        btnRef = btnRefAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown names are skipped with their whole value, so
                        // {"btn_ref":"a","x":[1]} reads as btnRef "a".
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If btn_ref was missing or null, btnRef is still null here and this constructor
            // throws NullPointerException.
            return new DeeplinkAttributionImpl(btnRef);
        }
        @Override
        public DeeplinkAttribution read(JsonReader jsonReader) throws IOException {
            return readAttribution(jsonReader);
        }
    }

}
