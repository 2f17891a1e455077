/*
 * Reads and writes Meta as a JSON object with a single status string, using the streaming Gson
 * API. The String adapter is obtained from the Gson instance on first use and cached in a volatile
 * field. Reading skips null and unknown members and then builds a MetaImpl, whose constructor
 * rejects a missing status.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class MetaBase extends MetaValue {

    MetaBase(String status) {
        super(status);
    }

    public static final class MetaTypeAdapter extends TypeAdapter<Meta> {
        /**
         * Each use reads the field once into a local, and it is stored after the first lookup;
         * concurrent first calls may each fetch the adapter.
         */
        private volatile TypeAdapter<String> statusAdapter;
        private final Gson gson;
        public MetaTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        public void writeMeta(JsonWriter jsonWriter, Meta value) throws IOException {
            // A null Meta is written as JSON null.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            if (value.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> statusAdapter = this.statusAdapter;
                if (statusAdapter == null) {
                    statusAdapter = gson.getAdapter(String.class);
                    this.statusAdapter = statusAdapter;
                }
                statusAdapter.write(jsonWriter, value.getStatus());
            }
            jsonWriter.endObject();
        }
        @Override
        public void write(JsonWriter jsonWriter, Meta object) throws IOException {
            writeMeta(jsonWriter, object);
        }
        public Meta readMeta(JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String status = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and ignored, so {"status": null} is treated like a
                // missing status.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "status": {
                        TypeAdapter<String> statusAdapter = this.statusAdapter;
                        if (statusAdapter == null) {
                            statusAdapter = gson.getAdapter(String.class);
                            this.statusAdapter = statusAdapter;
                        }
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their entire value, so
                        // {"status":"ok","code":200} reads as status "ok".
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If status never arrived, this constructor throws NullPointerException "Null status".
            return new MetaImpl(status);
        }
        @Override
        public Meta read(JsonReader jsonReader) throws IOException {
            return readMeta(jsonReader);
        }
    }

}
