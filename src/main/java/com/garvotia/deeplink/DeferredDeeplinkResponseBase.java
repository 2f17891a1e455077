/*
 * Converts deferred deeplink responses to and from JSON objects with a meta member and an object
 * member. Each nested value goes to the adapter the Gson instance resolves for Meta or
 * DeeplinkObject, and both nested adapters are looked up on first use and cached in volatile
 * fields. On read, fields may come in any order and unknown keys are skipped. The result is a
 * DeferredDeeplinkResponseImpl, which requires meta but accepts a missing object.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class DeferredDeeplinkResponseBase extends DeferredDeeplinkResponseValue {

    DeferredDeeplinkResponseBase(Meta meta, DeeplinkObject deeplinkObject) {
        super(meta, deeplinkObject);
    }

    public static final class DeferredDeeplinkResponseTypeAdapter extends TypeAdapter<DeferredDeeplinkResponse> {
        /**
         * Cached after the first lookup. Each use reads the field once into a local, and racing
         * first calls may each fetch the adapter.
         */
        private volatile TypeAdapter<Meta> metaAdapter;
        private volatile TypeAdapter<DeeplinkObject> deeplinkObjectAdapter;
        private final Gson gson;
        public DeferredDeeplinkResponseTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        public void writeDeferredResponse(JsonWriter jsonWriter, DeferredDeeplinkResponse value) throws IOException {
            // A null response is written as a JSON null.
            if (value == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("meta");
            if (value.getMeta() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Meta> metaAdapter = this.metaAdapter;
                if (metaAdapter == null) {
                    metaAdapter = gson.getAdapter(Meta.class);
                    this.metaAdapter = metaAdapter;
                }
                metaAdapter.write(jsonWriter, value.getMeta());
            }
            // The key is "object", matching the serialized name on getDeeplinkObject. A null
            // object is written as an explicit JSON null rather than left out.
            jsonWriter.name("object");
            if (value.getDeeplinkObject() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DeeplinkObject> deeplinkObjectAdapter = this.deeplinkObjectAdapter;
                if (deeplinkObjectAdapter == null) {
                    deeplinkObjectAdapter = gson.getAdapter(DeeplinkObject.class);
                    this.deeplinkObjectAdapter = deeplinkObjectAdapter;
                }
                deeplinkObjectAdapter.write(jsonWriter, value.getDeeplinkObject());
            }
            jsonWriter.endObject();
        }
        @Override
        public void write(JsonWriter jsonWriter, DeferredDeeplinkResponse object) throws IOException {
            writeDeferredResponse(jsonWriter, object);
        }
        public DeferredDeeplinkResponse readDeferredResponse(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole response returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Meta meta = null;
            DeeplinkObject deeplinkObject = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and treated as absent, so {"meta":{...},"object":null}
                // reads with a null deeplink object.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "meta": {
                        TypeAdapter<Meta> metaAdapter = this.metaAdapter;
                        if (metaAdapter == null) {
                            metaAdapter = gson.getAdapter(Meta.class);
                            this.metaAdapter = metaAdapter;
                        }
                        meta = metaAdapter.read(jsonReader);
                        break;
                    }
                    case "object": {
                        TypeAdapter<DeeplinkObject> deeplinkObjectAdapter = this.deeplinkObjectAdapter;
                        if (deeplinkObjectAdapter == null) {
                            deeplinkObjectAdapter = gson.getAdapter(DeeplinkObject.class);
                            this.deeplinkObjectAdapter = deeplinkObjectAdapter;
                        }
                        // Exceptions thrown by the nested adapter propagate unchanged out of this
                        // method.
                        deeplinkObject = deeplinkObjectAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped with their whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // For example, {"meta":{"status":"ok"}} yields meta status "ok" and no deeplink
            // object. Without meta, or with meta null, this constructor throws
            // NullPointerException "Null meta".
            return new DeferredDeeplinkResponseImpl(meta, deeplinkObject);
        }
        @Override
        public DeferredDeeplinkResponse read(JsonReader jsonReader) throws IOException {
            return readDeferredResponse(jsonReader);
        }
    }

}
