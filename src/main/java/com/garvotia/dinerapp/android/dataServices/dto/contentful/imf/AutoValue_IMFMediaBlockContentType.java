/*
 * Reads and writes the two-property media block, image type and image URL, as one JSON object
 * through the nested GsonTypeAdapter. Each delegate adapter is fetched from the supplied Gson on
 * first use and cached in a volatile field that write and read share. Writing names both keys,
 * with null for absent values. Reading returns null for JSON null, ignores null and unknown keys,
 * and builds the result with the package-private constructor.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFMediaBlockContentType extends $AutoValue_IMFMediaBlockContentType {

    /**
     * Arguments go unchanged to the superclass constructor in the order imageType, imageUrl, which
     * is also the order read supplies them.
     */
    AutoValue_IMFMediaBlockContentType(
            ImageType imageType,
            String imageUrl) {
        super(imageType, imageUrl);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IMFMediaBlockContentType> {
        private final Gson gson;
        /**
         * Both caches start null and are filled on first use. A race between threads only repeats
         * the Gson lookup, and the later store wins.
         */
        private volatile TypeAdapter<ImageType> imageTypeAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IMFMediaBlockContentType object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("imageType");
            if (object.imageType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ImageType> typeAdapter = this.imageTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(ImageType.class);
                    this.imageTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.imageType());
            }
            jsonWriter.name("imageUrl");
            if (object.imageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.imageUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public IMFMediaBlockContentType read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ImageType imageType = null;
            String imageUrl = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, so the two case labels must match
                // the names written in write.
                switch (_name) {
                    case "imageType": {
                        TypeAdapter<ImageType> typeAdapter = this.imageTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(ImageType.class);
                            this.imageTypeAdapter = typeAdapter;
                        }
                        imageType = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "imageUrl": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        imageUrl = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // The object must be closed before returning so that any enclosing reader resumes at
            // its own next key.
            jsonReader.endObject();
            return new AutoValue_IMFMediaBlockContentType(imageType, imageUrl);
        }
    }

}
