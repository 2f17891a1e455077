/*
 * Concrete banner model plus a Gson TypeAdapter that writes it as a JSON object with contentType,
 * inAppMessage and priority keys and reads such an object back. Each field's adapter is fetched
 * from the shared Gson on first use and kept for later calls. Reading collects whatever fields
 * appear, in any order, then hands them to the constructor, whose non-null content check still
 * applies.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.appboy.models.IInAppMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;

import java.io.IOException;

final class AutoValue_IMFBannerDataModel extends $AutoValue_IMFBannerDataModel {

  AutoValue_IMFBannerDataModel(
      IMFBannerContentType contentType,
      IInAppMessage inAppMessage,
      long priority) {
    super(contentType, inAppMessage, priority);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMFBannerDataModel> {
    private final Gson gson;
    /**
     * Volatile caches filled on first need. Each use copies the field into a local, so concurrent
     * calls may fetch the same adapter twice, but each works with its own copy.
     */
    private volatile TypeAdapter<IMFBannerContentType> contentTypeAdapter;
    private volatile TypeAdapter<IInAppMessage> inAppMessageAdapter;
    private volatile TypeAdapter<Long> priorityAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IMFBannerDataModel object) throws IOException {
      // A null model is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("contentType");
      if (object.contentType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IMFBannerContentType> contentTypeAdapter = this.contentTypeAdapter;
        if (contentTypeAdapter == null) {
          this.contentTypeAdapter = contentTypeAdapter = gson.getAdapter(IMFBannerContentType.class);
        }
        contentTypeAdapter.write(jsonWriter, object.contentType());
      }
      jsonWriter.name("inAppMessage");
      if (object.inAppMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IInAppMessage> inAppMessageAdapter = this.inAppMessageAdapter;
        if (inAppMessageAdapter == null) {
          this.inAppMessageAdapter = inAppMessageAdapter = gson.getAdapter(IInAppMessage.class);
        }
        inAppMessageAdapter.write(jsonWriter, object.inAppMessage());
      }
      // Priority is always written, boxed to Long, since a primitive has no null state.
      jsonWriter.name("priority");
      TypeAdapter<Long> priorityAdapter = this.priorityAdapter;
      if (priorityAdapter == null) {
        this.priorityAdapter = priorityAdapter = gson.getAdapter(Long.class);
      }
      priorityAdapter.write(jsonWriter, object.priority());
      jsonWriter.endObject();
    }

    @Override
    public IMFBannerDataModel read(JsonReader jsonReader) throws IOException {
      // Mirrors write: a JSON null in place of the object reads back as a null model.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      IMFBannerContentType contentType = null;
      IInAppMessage inAppMessage = null;
      // Defaults used when a key is missing: content and message stay null and priority stays 0.
      long priority = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, leaving that field at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "contentType": {
            TypeAdapter<IMFBannerContentType> contentTypeAdapter = this.contentTypeAdapter;
            if (contentTypeAdapter == null) {
              this.contentTypeAdapter = contentTypeAdapter = gson.getAdapter(IMFBannerContentType.class);
            }
            contentType = contentTypeAdapter.read(jsonReader);
            break;
          }
          case "inAppMessage": {
            TypeAdapter<IInAppMessage> inAppMessageAdapter = this.inAppMessageAdapter;
            if (inAppMessageAdapter == null) {
              this.inAppMessageAdapter = inAppMessageAdapter = gson.getAdapter(IInAppMessage.class);
            }
            inAppMessage = inAppMessageAdapter.read(jsonReader);
            break;
          }
          case "priority": {
            TypeAdapter<Long> priorityAdapter = this.priorityAdapter;
            if (priorityAdapter == null) {
              this.priorityAdapter = priorityAdapter = gson.getAdapter(Long.class);
            }
            priority = priorityAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped so that extra JSON properties do not break reading.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Input without a non-null contentType, such as {"priority":3}, reaches this constructor
      // with null content and throws NullPointerException.
      return new AutoValue_IMFBannerDataModel(contentType, inAppMessage, priority);
    }
  }

}
