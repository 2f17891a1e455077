/*
 * Converts banner entries between JSON objects and AutoValue_IMFBannerContentType instances
 * through a Gson TypeAdapter keyed on seven property names. Each field is handed to whatever
 * adapter the supplied Gson resolves for that field's class. Each adapter is fetched lazily on
 * first use and kept in a volatile field that write and read share. write always emits the seven
 * keys in one fixed order. read accepts them in any order, leaves missing or JSON-null keys as
 * null and skips unknown ones, then passes all seven values to the constructor.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IMFBannerContentType extends $AutoValue_IMFBannerContentType {

    /**
     * The argument order must match the constructor call at the end of read. title and content are
     * both String, so swapping them there would still compile but would silently exchange the two
     * values.
     */
    AutoValue_IMFBannerContentType(
            final IMFBannerColorSchemeContentType colorScheme,
            final String title,
            final Boolean disappearOnTap,
            final IMFAnalyticsContentType analytics,
            final IMFMediaBlockContentType image,
            final String content,
            final IMFClickToActionContentType ctaAffordance) {
        super(colorScheme, title, disappearOnTap, analytics, image, content, ctaAffordance);
    }

    /**
     * Bound to the one Gson passed in, and keeps one cached delegate per distinct field class, so
     * the String delegate serves both title and content.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFBannerContentType> {
        private final Gson gson;
        /**
         * Every cache starts null and is filled on first need. volatile makes a stored adapter
         * visible to other threads. If two threads race, getAdapter may simply be called twice and
         * the later assignment kept.
         */
        private volatile TypeAdapter<IMFBannerColorSchemeContentType> colorSchemeContentTypeAdapter;
        /**
         * Despite its name this holds the String adapter, used for both the title and content
         * keys.
         */
        private volatile TypeAdapter<String> contentTypeAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<IMFAnalyticsContentType> analyticsAdapter;
        private volatile TypeAdapter<IMFMediaBlockContentType> mediaBlockAdapter;
        private volatile TypeAdapter<IMFClickToActionContentType> ctaAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final IMFBannerContentType object) throws IOException {
            // A null banner becomes a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key is named before its value. Absent values are written with nullValue, and a
            // JsonWriter whose serializeNulls is off drops that name/null pair from the output.
            jsonWriter.beginObject();
            jsonWriter.name("colorScheme");
            if (object.colorScheme() == null) {
                jsonWriter.nullValue();
            } else {
                if (colorSchemeContentTypeAdapter == null) {
                    colorSchemeContentTypeAdapter = gson.getAdapter(IMFBannerColorSchemeContentType.class);
                }
                colorSchemeContentTypeAdapter.write(jsonWriter, object.colorScheme());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                // Whichever of title or content is written first fills this shared cache, and the
                // other reuses it.
                if (contentTypeAdapter == null) {
                    contentTypeAdapter = gson.getAdapter(String.class);
                }
                contentTypeAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("disappearOnTap");
            if (object.disappearOnTap() == null) {
                jsonWriter.nullValue();
            } else {
                if (booleanAdapter == null) {
                    booleanAdapter = gson.getAdapter(Boolean.class);
                }
                booleanAdapter.write(jsonWriter, object.disappearOnTap());
            }
            jsonWriter.name("analytics");
            if (object.analytics() == null) {
                jsonWriter.nullValue();
            } else {
                if (analyticsAdapter == null) {
                    analyticsAdapter = gson.getAdapter(IMFAnalyticsContentType.class);
                }
                analyticsAdapter.write(jsonWriter, object.analytics());
            }
            jsonWriter.name("image");
            if (object.image() == null) {
                jsonWriter.nullValue();
            } else {
                if (mediaBlockAdapter == null) {
                    mediaBlockAdapter = gson.getAdapter(IMFMediaBlockContentType.class);
                }
                mediaBlockAdapter.write(jsonWriter, object.image());
            }
            jsonWriter.name("content");
            if (object.content() == null) {
                jsonWriter.nullValue();
            } else {
                // Same field as for title, so this fetch happens only when title was null and no
                // earlier call filled it.
                if (contentTypeAdapter == null) {
                    contentTypeAdapter = gson.getAdapter(String.class);
                }
                contentTypeAdapter.write(jsonWriter, object.content());
            }
            jsonWriter.name("ctaAffordance");
            if (object.ctaAffordance() == null) {
                jsonWriter.nullValue();
            } else {
                if (ctaAdapter == null) {
                    ctaAdapter = gson.getAdapter(IMFClickToActionContentType.class);
                }
                ctaAdapter.write(jsonWriter, object.ctaAffordance());
            }
            // Closing the object is required before the writer accepts another top-level or
            // sibling value.
            jsonWriter.endObject();
        }

        @Override
        public IMFBannerContentType read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed before returning null, so the reader is positioned
            // after it for whatever reads next.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All locals start null, so any key absent from the input reaches the constructor as
            // null.
            IMFBannerColorSchemeContentType colorScheme = null;
            String title = null;
            Boolean disappearOnTap = null;
            IMFAnalyticsContentType analytics = null;
            IMFMediaBlockContentType image = null;
            String content = null;
            IMFClickToActionContentType ctaAffordance = null;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A JSON null value is consumed and ignored before the switch, so {"title":null}
                // yields the same result as omitting title. For a repeated key the last non-null
                // value wins: {"title":"A","title":"B"} gives "B".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "colorScheme": {
                        // The volatile field is read once into a local, so the adapter used below
                        // is the one checked, even if another thread assigns the field meanwhile.
                        TypeAdapter<IMFBannerColorSchemeContentType> typeAdapter = colorSchemeContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFBannerColorSchemeContentType.class);
                            this.colorSchemeContentTypeAdapter = typeAdapter;
                        }
                        colorScheme = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        TypeAdapter<String> typeAdapter = contentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.contentTypeAdapter = typeAdapter;
                        }
                        title = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "disappearOnTap": {
                        TypeAdapter<Boolean> typeAdapter = booleanAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter;
                        }
                        disappearOnTap = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "analytics": {
                        TypeAdapter<IMFAnalyticsContentType> typeAdapter = analyticsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFAnalyticsContentType.class);
                            this.analyticsAdapter = typeAdapter;
                        }
                        analytics = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "image": {
                        TypeAdapter<IMFMediaBlockContentType> typeAdapter = mediaBlockAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFMediaBlockContentType.class);
                            this.mediaBlockAdapter = typeAdapter;
                        }
                        image = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "content": {
                        TypeAdapter<String> typeAdapter = contentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.contentTypeAdapter = typeAdapter;
                        }
                        content = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "ctaAffordance": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = ctaAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(IMFClickToActionContentType.class);
                            this.ctaAdapter = typeAdapter;
                        }
                        ctaAffordance = typeAdapter.read(jsonReader);
                        continue;
                    }
                    // skipValue consumes the whole value of an unknown key, nested objects and
                    // arrays included, so the loop resumes at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"title":"Hi","extra":5,"content":null} yields title "Hi" with the other
            // six fields null, because "extra" is skipped and content was null.
            return new AutoValue_IMFBannerContentType(colorScheme, title, disappearOnTap, analytics, image, content, ctaAffordance);
        }
    }
}
