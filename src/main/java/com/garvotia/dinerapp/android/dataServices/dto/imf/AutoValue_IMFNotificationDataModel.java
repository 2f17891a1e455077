/*
 * Carries the content type, optional in-app message and priority of a notification model, and
 * converts them to and from JSON. The constructor gives all three values to its superclass. The
 * nested Gson adapter writes them as a single object keyed "contentType", "inAppMessage" and
 * "priority", and parses that shape back into a fresh instance. It caches one field adapter per
 * key, fetched from its Gson instance on first use and shared by read and write.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import android.support.annotation.Nullable;

import com.appboy.models.IInAppMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;

import java.io.IOException;

final class AutoValue_IMFNotificationDataModel extends $AutoValue_IMFNotificationDataModel {
    /**
     * Package-private, so the only ways in are IMFNotificationDataModel.create and the adapter's
     * read method.
     */
    AutoValue_IMFNotificationDataModel(
            IMFNotificationContentType contentType,
            @Nullable IInAppMessage inAppMessage,
            long priority) {
        super(contentType, inAppMessage, priority);
    }

    /**
     * Bound to the Gson passed in; IMFNotificationDataModel.typeAdapter returns a new one on each
     * call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFNotificationDataModel> {
        private final Gson gson;
        /**
         * Resolved on first use. Volatile makes a value cached by one thread visible to the rest;
         * a concurrent first use can fetch it twice, and whichever store lands last is kept.
         */
        private volatile TypeAdapter<IMFNotificationContentType> contentTypeAdapter;
        private volatile TypeAdapter<IInAppMessage> inAppMessageAdapter;
        private volatile TypeAdapter<Long> priorityAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IMFNotificationDataModel object) throws IOException {
            // A null model is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("contentType");
            // Null references are emitted as explicit nulls rather than left out, so the output
            // always has all three keys.
            if (object.contentType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFNotificationContentType> contentTypeAdapter
                        = this.contentTypeAdapter;
                if (contentTypeAdapter == null) {
                    contentTypeAdapter = gson.getAdapter(IMFNotificationContentType.class);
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
            // The long priority is boxed for the Long adapter and is never null. A model with
            // priority 3 and no message writes "inAppMessage":null,"priority":3.
            TypeAdapter<Long> priorityAdapter = this.priorityAdapter;
            if (priorityAdapter == null) {
                priorityAdapter = gson.getAdapter(Long.class);
                this.priorityAdapter = priorityAdapter;
            }
            priorityAdapter.write(jsonWriter, object.priority());
            jsonWriter.endObject();
        }

        @Override
        public IMFNotificationDataModel read(JsonReader jsonReader) throws IOException {
            JsonToken _oldToken = jsonReader.peek();
            // JSON null maps back to a null model.
            if (_oldToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            IMFNotificationContentType contentType = null;
            IInAppMessage inAppMessage = null;
            // Any key missing from the input leaves its value here: null for the references and 0
            // for priority.
            long priority = 0L;
            while (jsonReader.hasNext()) {
                String _oldName = jsonReader.nextName();
                // Null values are skipped so that each field keeps its default. Otherwise a null
                // priority would come back as a null Long and throw on unboxing to long.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Repeated keys are not rejected; the last occurrence wins.
                switch (_oldName) {
                    case "contentType": {
                        TypeAdapter<IMFNotificationContentType> contentTypeAdapter
                                = this.contentTypeAdapter;
                        if (contentTypeAdapter == null) {
                            contentTypeAdapter = gson.getAdapter(IMFNotificationContentType.class);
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
                    // Unrecognised keys are skipped whole, even nested values, so the parser
                    // tolerates extra fields.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Built only after the closing brace is consumed; malformed or truncated input throws
            // before construction.
            return new AutoValue_IMFNotificationDataModel(
                    contentType,
                    inAppMessage,
                    priority);
        }
    }

}
