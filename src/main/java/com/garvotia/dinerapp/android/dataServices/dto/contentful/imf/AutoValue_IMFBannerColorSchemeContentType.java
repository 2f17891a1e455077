/*
 * Turns a banner color scheme into JSON and back through a Gson TypeAdapter. The scheme has four
 * fields: a scheme type, a custom title color and two color strings. The writer always emits the
 * four keys in a fixed order, using JSON null for absent values. The reader fills whichever keys
 * it finds, in any order, and builds the object from them. One cached String adapter serves both
 * string fields, while each enum-typed field has its own lazily fetched adapter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The two enum types belong to IMFColorSchemeContentType and not to the banner type itself.
 */
final class AutoValue_IMFBannerColorSchemeContentType extends $AutoValue_IMFBannerColorSchemeContentType {

  AutoValue_IMFBannerColorSchemeContentType(
      final IMFColorSchemeContentType.ColorSchemeType colorSchemeType,
      final IMFColorSchemeContentType.CustomTitleColorType customTitleColor,
      final String customBackgroundHexColor,
      final String customCtaColor) {
    // Passes the four values through in the same order as the parameters. Swapping the two strings
    // would still compile, because both are String, so their order matters here.
    super(colorSchemeType, customTitleColor, customBackgroundHexColor, customCtaColor);
  }

  /**
   * Each instance keeps its own adapter cache, so creating the adapter once per Gson instance
   * avoids repeated lookups.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IMFBannerColorSchemeContentType> {
    private final Gson gson;
    /**
     * This one cache is shared by customBackgroundHexColor and customCtaColor. Whichever field is
     * handled first fills it, and the other then reuses it.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<IMFColorSchemeContentType.ColorSchemeType> colorSchemeType_adapter;
    private volatile TypeAdapter<IMFColorSchemeContentType.CustomTitleColorType> customTitleColorType_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, IMFBannerColorSchemeContentType object) throws IOException {
      // A null object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys come out as colorSchemeType, customTitleColor, customBackgroundHexColor and then
      // customCtaColor. The reader does not depend on this order.
      jsonWriter.name("colorSchemeType");
      if (object.colorSchemeType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IMFColorSchemeContentType.ColorSchemeType> colorSchemeType_adapter = this.colorSchemeType_adapter;
        if (colorSchemeType_adapter == null) {
          this.colorSchemeType_adapter = colorSchemeType_adapter = gson.getAdapter(IMFColorSchemeContentType.ColorSchemeType.class);
        }
        colorSchemeType_adapter.write(jsonWriter, object.colorSchemeType());
      }
      jsonWriter.name("customTitleColor");
      // For example, an object with only colorSchemeType set writes that value followed by three
      // keys with null values.
      if (object.customTitleColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<IMFColorSchemeContentType.CustomTitleColorType> customTitleColorType_adapter = this.customTitleColorType_adapter;
        if (customTitleColorType_adapter == null) {
          this.customTitleColorType_adapter = customTitleColorType_adapter = gson.getAdapter(IMFColorSchemeContentType.CustomTitleColorType.class);
        }
        customTitleColorType_adapter.write(jsonWriter, object.customTitleColor());
      }
      jsonWriter.name("customBackgroundHexColor");
      if (object.customBackgroundHexColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.customBackgroundHexColor());
      }
      jsonWriter.name("customCtaColor");
      if (object.customCtaColor() == null) {
        jsonWriter.nullValue();
      } else {
        // By this point the earlier string field has often already filled the cache, but the check
        // is repeated because that field may have been null and skipped the lookup.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.customCtaColor());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMFBannerColorSchemeContentType read(JsonReader jsonReader) throws IOException {
      // When the whole value is JSON null, the reader consumes it and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These start as null, so any key that is absent or set to null stays null when passed to
      // the constructor.
      IMFColorSchemeContentType.ColorSchemeType colorSchemeType = null;
      IMFColorSchemeContentType.CustomTitleColorType customTitleColor = null;
      String customBackgroundHexColor = null;
      String customCtaColor = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"customCtaColor":null,"extra":1,"colorSchemeType":X} consumes the null
        // here, skips "extra" in the default branch, and reads only colorSchemeType.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key like "CustomCtaColor" falls through to
        // the default branch and is skipped.
        switch (_name) {
          case "colorSchemeType": {
            TypeAdapter<IMFColorSchemeContentType.ColorSchemeType> colorSchemeType_adapter = this.colorSchemeType_adapter;
            if (colorSchemeType_adapter == null) {
              this.colorSchemeType_adapter = colorSchemeType_adapter = gson.getAdapter(IMFColorSchemeContentType.ColorSchemeType.class);
            }
            colorSchemeType = colorSchemeType_adapter.read(jsonReader);
            continue;
          }
          case "customTitleColor": {
            TypeAdapter<IMFColorSchemeContentType.CustomTitleColorType> customTitleColorType_adapter = this.customTitleColorType_adapter;
            if (customTitleColorType_adapter == null) {
              this.customTitleColorType_adapter = customTitleColorType_adapter = gson.getAdapter(IMFColorSchemeContentType.CustomTitleColorType.class);
            }
            customTitleColor = customTitleColorType_adapter.read(jsonReader);
            continue;
          }
          // Reuses the shared string cache, with the same lazy fill as in write.
          case "customBackgroundHexColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            customBackgroundHexColor = string_adapter.read(jsonReader);
            continue;
          }
          case "customCtaColor": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            customCtaColor = string_adapter.read(jsonReader);
            continue;
          }
          // skipValue consumes a whole unknown value, including nested structures, so the next
          // nextName lines up with the next key.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // endObject runs only after hasNext returns false, so every key-value pair has been consumed
      // or skipped by then.
      jsonReader.endObject();
      // Only the values that were actually read are non-null here. A repeated key keeps the value
      // that appeared last in the JSON.
      return new AutoValue_IMFBannerColorSchemeContentType(colorSchemeType, customTitleColor, customBackgroundHexColor, customCtaColor);
    }
  }
}
