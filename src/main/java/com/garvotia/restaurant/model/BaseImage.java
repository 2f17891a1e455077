/*
 * Converts image assets to and from a JSON object with the four string keys "base_url",
 * "public_id", "format" and "tag" using Gson's streaming API. The nested adapter's write emits the
 * keys in that fixed order. Its read collects them in any order and passes them to a ContactModel
 * constructor. All four values go through one String adapter, which is fetched from Gson on first
 * use and cached in a field shared by both methods.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class BaseImage extends MediaImageResponseModel {

    BaseImage(final String baseUrl, final String publicId, final String format, final String tag) {
        super(baseUrl, publicId, format, tag);
    }

    public static final class BaseImageTypeAdapter extends TypeAdapter<MediaAsset> {
        private final Gson gson;
        /**
         * One cache serves all four keys because each value is a String; volatile so other threads
         * see it once set, and concurrent first uses just repeat the same lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public BaseImageTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MediaAsset value) throws IOException {
            // A null asset is written as a JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("base_url");
            // Each null property is still written with its key and a null value, so the output
            // always carries all four keys.
            if (value.getBaseUrl() == null) {
                out.nullValue();
            } else {
                // The cached field is copied into a local once, so the null check and the write
                // use one reference.
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getBaseUrl());
            }
            out.name("public_id");
            if (value.getPublicId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getPublicId());
            }
            out.name("format");
            if (value.getFormat() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getFormat());
            }
            // The "tag" key is filled from getTitle(), and read feeds the same key into the
            // constructor's fourth argument.
            out.name("tag");
            if (value.getTitle() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> tmp_string_adapter = string_adapter;
                if (tmp_string_adapter == null) {
                    tmp_string_adapter = gson.getAdapter(String.class);
                    string_adapter = tmp_string_adapter;
                }
                tmp_string_adapter.write(out, value.getTitle());
            }
            out.endObject();
        }

        @Override
        public MediaAsset read(JsonReader in) throws IOException {
            // A JSON null in place of the object yields null, matching write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String tmpBaseUrl = null;
            String tmpPublicId = null;
            String tmpFormat = null;
            String tmpTag = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Null values are consumed and skipped, so the matching local stays null; a key
                // that is absent ends the same way.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, in any order; a repeated key
                // keeps its last value.
                switch (_name) {
                    case "base_url": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpBaseUrl = tmp_string_adapter.read(in);
                        break;
                    }
                    case "public_id": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpPublicId = tmp_string_adapter.read(in);
                        break;
                    }
                    case "format": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpFormat = tmp_string_adapter.read(in);
                        break;
                    }
                    case "tag": {
                        TypeAdapter<String> tmp_string_adapter = string_adapter;
                        if (tmp_string_adapter == null) {
                            tmp_string_adapter = gson.getAdapter(String.class);
                            string_adapter = tmp_string_adapter;
                        }
                        tmpTag = tmp_string_adapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with any nested value, so added fields in
                        // the input do not break reading.
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // Any of the four arguments may be null here.
            return new ContactModel(tmpBaseUrl, tmpPublicId, tmpFormat, tmpTag);
        }
    }
}
