/*
 * Holds the three fields of an interstitial model and moves them to and from JSON. The constructor
 * passes the content type, optional in-app message and priority straight to its superclass. The
 * nested Gson adapter writes these fields as one JSON object under the keys "contentType",
 * "inAppMessage" and "priority", and reads such an object back into a new instance. Both
 * directions share three per-field adapters, which are looked up from the same Gson instance the
 * first time they are needed and then kept.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;

import java.io.IOException;

final class AutoValue_IMFInterstitialDataModel extends $AutoValue_IMFInterstitialDataModel {
    /**
     * Only reachable inside the package; instances come from IMFInterstitialDataModel's factories
     * or from the adapter's read method.
     */
    AutoValue_IMFInterstitialDataModel(
            IMFInterstitialContentType contentType,
            @Nullable IInAppMessage inAppMessage,
            long priority) {
        super(contentType, inAppMessage, priority);
    }

    /**
     * Serializes and deserializes IMFInterstitialDataModel for the Gson instance it was built
     * with; IMFInterstitialDataModel.typeAdapter hands out new instances.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFInterstitialDataModel> {
        private final Gson gson;
        /**
         * Filled lazily by read or write. Volatile so that a lookup made on one thread is seen by
         * others; two racing threads may both look it up, and the last write stays.
         */
        private volatile TypeAdapter<IMFInterstitialContentType> contentTypeAdapter;
        private volatile TypeAdapter<IInAppMessage> inAppMessageAdapter;
        private volatile TypeAdapter<Long> priorityAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IMFInterstitialDataModel object) throws IOException {
            // A null model becomes a JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contentType");
            // A missing content type is written as an explicit null, so every key is present in
            // the output. For example, a model with no message and priority 5 gives
            // {"contentType":…,"inAppMessage":null,"priority":5}.
            if (object.contentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFInterstitialContentType> contentTypeAdapter
                        = this.contentTypeAdapter;
                if (contentTypeAdapter == null) {
                    contentTypeAdapter = gson.getAdapter(IMFInterstitialContentType.class);
                    this.contentTypeAdapter = contentTypeAdapter;
                }
                contentTypeAdapter.write(jsonWriter, object.contentType());
            }
            jsonWriter.name("inAppMessage");
            if (object.inAppMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IInAppMessage> inAppMessageAdapter = this.inAppMessageAdapter;
                if (inAppMessageAdapter == null) {
                    inAppMessageAdapter = gson.getAdapter(IInAppMessage.class);
                    this.inAppMessageAdapter = inAppMessageAdapter;
                }
                inAppMessageAdapter.write(jsonWriter, object.inAppMessage());
            }
            jsonWriter.name("priority");
            // Priority is a primitive long, boxed to Long here, so it can't be null and needs no
            // null branch.
            TypeAdapter<Long> priorityAdapter = this.priorityAdapter;
            if (priorityAdapter == null) {
                priorityAdapter = gson.getAdapter(Long.class);
                this.priorityAdapter = priorityAdapter;
            }
            priorityAdapter.write(jsonWriter, object.priority());
            jsonWriter.endObject();
        }

        @Override
        public IMFInterstitialDataModel read(JsonReader jsonReader) throws IOException {
            JsonToken _oldToken = jsonReader.peek();
            // A JSON null yields a null model, which mirrors write.
            if (_oldToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            IMFInterstitialContentType contentType = null;
            IInAppMessage inAppMessage = null;
            // Defaults for keys that are absent: both references stay null and priority stays 0.
            long priority = 0L;
            while (jsonReader.hasNext()) {
                String _oldName = jsonReader.nextName();
                // A null value is consumed and ignored, so the field keeps its default. Without
                // this, "priority": null would give a null Long that fails on unboxing into the
                // long local.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_oldName) {
                    case "contentType": {
                        TypeAdapter<IMFInterstitialContentType> contentTypeAdapter
                                = this.contentTypeAdapter;
                        if (contentTypeAdapter == null) {
                            contentTypeAdapter = gson.getAdapter(IMFInterstitialContentType.class);
                            this.contentTypeAdapter = contentTypeAdapter;
                        }
                        contentType = contentTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "inAppMessage": {
                        TypeAdapter<IInAppMessage> inAppMessageAdapter = this.inAppMessageAdapter;
                        if (inAppMessageAdapter == null) {
                            inAppMessageAdapter = gson.getAdapter(IInAppMessage.class);
                            this.inAppMessageAdapter = inAppMessageAdapter;
                        }
                        inAppMessage = inAppMessageAdapter.read(jsonReader);
                        break;
                    }
                    case "priority": {
                        TypeAdapter<Long> priorityAdapter = this.priorityAdapter;
                        if (priorityAdapter == null) {
                            priorityAdapter = gson.getAdapter(Long.class);
                            this.priorityAdapter = priorityAdapter;
                        }
                        priority = priorityAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects, so extra JSON
                    // fields don't break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The object is built only after endObject, so a truncated object throws before any
            // instance is made.
            return new AutoValue_IMFInterstitialDataModel(
                    contentType,
                    inAppMessage,
                    priority);
        }
    }

}
