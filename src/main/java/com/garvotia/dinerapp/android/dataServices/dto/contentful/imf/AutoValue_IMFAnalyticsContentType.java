/*
 * Turns an analytics entry (title, action type, label) to and from a flat JSON object through a
 * Gson TypeAdapter. The adapter writes all three keys every time, writing JSON null for absent
 * values. When reading, it collects whichever known keys appear, skips the rest, and passes the
 * gathered values to the constructor. The field adapters are looked up from the supplied Gson the
 * first time they are needed and cached on the instance.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFAnalyticsContentType extends $AutoValue_IMFAnalyticsContentType {

  AutoValue_IMFAnalyticsContentType(
      final String title,
      final IMFAnalyticsContentType.AnalyticsActionType actionType,
      final String label) {
    // Hands all three values on unchanged; any checks on them happen in the superclass
    // constructor.
    super(title, actionType, label);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMFAnalyticsContentType> {
    private final Gson gson;
    /**
     * The volatile fields act as lazy caches. If two threads race, each may call gson.getAdapter,
     * and the last write simply wins.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<IMFAnalyticsContentType.AnalyticsActionType> analyticsActionType_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, IMFAnalyticsContentType object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which mirrors the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // Null fields are written as an explicit "title": null and are not left out, so the output
      // always carries all three keys.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local means the volatile field is read only once and the same
        // adapter is then used for the write.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("actionType");
      if (object.actionType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IMFAnalyticsContentType.AnalyticsActionType> analyticsActionType_adapter = this.analyticsActionType_adapter;
        if (analyticsActionType_adapter == null) {
          this.analyticsActionType_adapter = analyticsActionType_adapter = gson.getAdapter(IMFAnalyticsContentType.AnalyticsActionType.class);
        }
        analyticsActionType_adapter.write(jsonWriter, object.actionType());
      }
      jsonWriter.name("label");
      if (object.label() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.label());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMFAnalyticsContentType read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object gives a null result, not an instance with every field
      // null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      IMFAnalyticsContentType.AnalyticsActionType actionType = null;
      String label = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so that field keeps its initial null,
        // just as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            continue;
          }
          case "actionType": {
            TypeAdapter<IMFAnalyticsContentType.AnalyticsActionType> analyticsActionType_adapter = this.analyticsActionType_adapter;
            if (analyticsActionType_adapter == null) {
              this.analyticsActionType_adapter = analyticsActionType_adapter = gson.getAdapter(IMFAnalyticsContentType.AnalyticsActionType.class);
            }
            actionType = analyticsActionType_adapter.read(jsonReader);
            continue;
          }
          case "label": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            label = string_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped whole, including any nested objects or arrays, so extra
          // fields from the server do not break parsing.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // Keys missing from the JSON reach the constructor as null. A duplicate key overwrites the
      // earlier value, so the last one wins.
      return new AutoValue_IMFAnalyticsContentType(title, actionType, label);
    }
  }
}
