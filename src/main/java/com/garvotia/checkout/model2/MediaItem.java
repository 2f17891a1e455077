/*
 * Holds a name, a description and a MediaAsset image on top of RestaurantBase, and carries the
 * Gson adapter for MediaItem2 values. Writing emits three fixed keys from the object's getters and
 * uses JSON null for null getters. Reading accepts keys in any order, skips null values and
 * unknown keys, and returns a MediaItemValue. The String and MediaAsset delegate adapters are
 * taken from the shared Gson on first use and cached in volatile fields.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.restaurant.model.MediaAsset;

import java.io.IOException;

/**
 * Base for media items. Its nested adapter reads and writes MediaItem2 using the JSON keys
 * "id", "name" and "media_image".
 */
abstract class MediaItem extends RestaurantBase {

    MediaItem(
            String name,
            String description,
            MediaAsset mediaImage) {
        super(name, description, mediaImage);
    }

    public static final class MediaItemAdapter extends TypeAdapter<MediaItem2> {
        private final Gson gson;
        /**
         * One String adapter serves both string keys; volatile so a cached value is visible to
         * other threads, and a race at worst repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<MediaAsset> mediaImageAdapter;

        public MediaItemAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, MediaItem2 object) throws IOException {
            // Null input writes a JSON null instead of an object, and read turns that back into
            // null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All three keys are written for every non-null object, so the output has a fixed
            // shape even when values are null.
            jsonWriter.beginObject();
            jsonWriter.name("id");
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
            jsonWriter.name("name");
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
            jsonWriter.name("media_image");
            if (object.getMediaImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                if (mediaImageAdapter == null) {
                    mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                    this.mediaImageAdapter = mediaImageAdapter;
                }
                mediaImageAdapter.write(jsonWriter, object.getMediaImage());
            }
            jsonWriter.endObject();
        }

        @Override
        public MediaItem2 read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws IllegalStateException if the next token does not start an object,
            // so an array or primitive here fails the read.
            jsonReader.beginObject();
            String name = null;
            String description = null;
            MediaAsset mediaImage = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, leaving that local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The switch dispatches on the key's hashCode, and each case confirms with equals
                // because different strings can share a hash.
                switch (_name.hashCode()) {
                    case 3355: {
                        // When equals fails the case has no break, so control falls into the later
                        // cases, whose equals checks also fail for such a key, and ends in
                        // default, which skips the value.
                        if (_name.equals("id")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            name = stringAdapter.read(jsonReader);
                            break;
                        }
                    }
                    case 3373707: {
                        if (_name.equals("name")) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            description = stringAdapter.read(jsonReader);
                            break;
                        }
                    }
                    case -3931840: {
                        if (_name.equals("media_image")) {
                            TypeAdapter<MediaAsset> mediaImageAdapter = this.mediaImageAdapter;
                            if (mediaImageAdapter == null) {
                                mediaImageAdapter = gson.getAdapter(MediaAsset.class);
                                this.mediaImageAdapter = mediaImageAdapter;
                            }
                            mediaImage = mediaImageAdapter.read(jsonReader);
                            break;
                        }
                    }
                    // Unknown keys, and hash matches that fail equals, land here; skipValue
                    // discards the whole value, including nested structures.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Closing the object leaves the reader just past it; missing or null keys leave nulls,
            // e.g. {"media_image": null, "extra": 1} yields a MediaItemValue with all three fields
            // null.
            jsonReader.endObject();
            return new MediaItemValue(
                    name,
                    description,
                    mediaImage);
        }
    }
}
