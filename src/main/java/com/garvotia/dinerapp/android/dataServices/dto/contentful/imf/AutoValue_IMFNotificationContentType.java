/*
 * Holds a notification's body text and color scheme as an immutable value and converts it to and
 * from JSON with Gson. The nested adapter writes both properties under fixed names. It reads them
 * back in any order, ignoring unknown names and null values, and then builds a new instance
 * through the constructor, which hands both values to the superclass. Delegate adapters for the
 * two property types are fetched from the shared Gson instance on first use and cached in volatile
 * fields. If two threads make that first use at once, each may do the lookup, and the last write
 * to the field stays.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFNotificationContentType extends $AutoValue_IMFNotificationContentType {

  /**
   * Called by read with whatever values were found, so either argument is null when its key was
   * absent from the JSON or held null.
   */
  AutoValue_IMFNotificationContentType(
      String bodyCopy,
      IMFNotificationColorSchemeContentType colorScheme) {
    super(bodyCopy, colorScheme);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMFNotificationContentType> {
    private final Gson gson;
    /**
     * Filled lazily on the first write or read that needs them; volatile so a value stored by one
     * thread becomes visible to the others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<IMFNotificationColorSchemeContentType> iMFNotificationColorSchemeContentType_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, IMFNotificationContentType object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bodyCopy");
      // A null property goes to the writer as a null value and never reaches the delegate adapter,
      // so the delegate only sees non-null values.
      if (object.bodyCopy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.bodyCopy());
      }
      jsonWriter.name("colorScheme");
      if (object.colorScheme() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IMFNotificationColorSchemeContentType> iMFNotificationColorSchemeContentType_adapter = this.iMFNotificationColorSchemeContentType_adapter;
        if (iMFNotificationColorSchemeContentType_adapter == null) {
          iMFNotificationColorSchemeContentType_adapter = gson.getAdapter(IMFNotificationColorSchemeContentType.class);
          this.iMFNotificationColorSchemeContentType_adapter = iMFNotificationColorSchemeContentType_adapter;
        }
        iMFNotificationColorSchemeContentType_adapter.write(jsonWriter, object.colorScheme());
      }
      jsonWriter.endObject();
    }

    @Override
    public IMFNotificationContentType read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null, and the token is consumed so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String bodyCopy = null;
      IMFNotificationColorSchemeContentType colorScheme = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is null is consumed and skipped, which leaves the local at its
        // null default; so {"bodyCopy":null} reads the same as {}.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "bodyCopy": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            bodyCopy = stringAdapter.read(jsonReader);
            continue;
          }
          case "colorScheme": {
            TypeAdapter<IMFNotificationColorSchemeContentType> iMFNotificationColorSchemeContentType_adapter = this.iMFNotificationColorSchemeContentType_adapter;
            if (iMFNotificationColorSchemeContentType_adapter == null) {
              iMFNotificationColorSchemeContentType_adapter = gson.getAdapter(IMFNotificationColorSchemeContentType.class);
              this.iMFNotificationColorSchemeContentType_adapter = iMFNotificationColorSchemeContentType_adapter;
            }
            colorScheme = iMFNotificationColorSchemeContentType_adapter.read(jsonReader);
            continue;
          }
          // An unknown name has its value skipped, nested objects included, so extra fields in the
          // JSON do not fail parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Each case only assigns its local, so if a key appears twice the later value wins.
      return new AutoValue_IMFNotificationContentType(bodyCopy, colorScheme);
    }
  }
}
