/*
 * Serializes the notification color scheme, a scheme type plus a hex string, to and from a JSON
 * object through the nested GsonTypeAdapter. Delegate adapters come from the supplied Gson on
 * first use and are cached in volatile fields that both directions share. Writing always names
 * both keys, using null for absent values. Reading returns null for JSON null, leaves a property
 * null when its key is missing or null, skips unknown keys, and builds the result through the
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass that the adapter's read method instantiates; it declares only a constructor
 * that forwards to the superclass.
 */
final class AutoValue_IMFNotificationColorSchemeContentType extends $AutoValue_IMFNotificationColorSchemeContentType {

    /**
     * The parameter names match the JSON keys used below verbatim, including
     * backgroundSolorScheme. Renaming a key in write without also renaming it in read, or the
     * reverse, would silently lose that property on a round trip.
     */
    AutoValue_IMFNotificationColorSchemeContentType(
            ColorSchemeType backgroundSolorScheme,
            String backgroundHex) {
        super(backgroundSolorScheme, backgroundHex);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<IMFNotificationColorSchemeContentType> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled from Gson on the first read or write that needs it.
         * The volatile field makes a stored adapter visible across threads, and a race only
         * repeats the lookup.
         */
        private volatile TypeAdapter<ColorSchemeType> colorSchemeTypeAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IMFNotificationColorSchemeContentType object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("backgroundSolorScheme");
            if (object.backgroundSolorScheme() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ColorSchemeType> typeAdapter = this.colorSchemeTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(ColorSchemeType.class);
                    this.colorSchemeTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.backgroundSolorScheme());
            }
            jsonWriter.name("backgroundHex");
            if (object.backgroundHex() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.backgroundHex());
            }
            jsonWriter.endObject();
        }

        @Override
        public IMFNotificationColorSchemeContentType read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ColorSchemeType backgroundSolorScheme = null;
            String backgroundHex = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so an input key spelled differently from
                // backgroundSolorScheme goes to default and is discarded.
                switch (_name) {
                    case "backgroundSolorScheme": {
                        TypeAdapter<ColorSchemeType> typeAdapter = this.colorSchemeTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(ColorSchemeType.class);
                            this.colorSchemeTypeAdapter = typeAdapter;
                        }
                        backgroundSolorScheme = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "backgroundHex": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        backgroundHex = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace so an enclosing reader continues correctly, then passes
            // the two locals in constructor order.
            jsonReader.endObject();
            return new AutoValue_IMFNotificationColorSchemeContentType(backgroundSolorScheme, backgroundHex);
        }
    }

}
