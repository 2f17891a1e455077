/*
 * Converts interstitial content between JSON and its value type. The nested GsonTypeAdapter writes
 * all thirteen properties as one JSON object, and reads such an object back into a new instance
 * through the package-private constructor. Both directions share one set of delegate-adapter
 * fields. Each field is fetched from the supplied Gson on first use and reused afterwards, so one
 * String adapter serves campaign, title and body, and one click-to-action adapter serves caption,
 * primaryCTA, secondaryCTA, tertiaryCTA and bodyCTA. Writing names every key. Reading accepts
 * missing, null, repeated and unknown keys.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass that GsonTypeAdapter.read instantiates; it declares no state of its own, only
 * a constructor that forwards to the superclass.
 */
final class AutoValue_IMFInterstitialContentType extends $AutoValue_IMFInterstitialContentType {

    /**
     * The constructor is package-private, so instances come from this package, for example from
     * read below. The argument order must match both the superclass constructor and the order read
     * passes its locals. Swapping two parameters of the same type, such as two click-to-action
     * values or title and body, would still compile but would put data under the wrong property.
     */
    AutoValue_IMFInterstitialContentType(
            String campaign,
            TemplateDesignType templateDesign,
            IMFColorSchemeContentType colorScheme,
            String title,
            String body,
            IMFBodyAlignmentContentType bodyAlignment,
            IMFClickToActionContentType caption,
            IMFMediaBlockContentType image,
            IMFClickToActionContentType primaryCTA,
            IMFClickToActionContentType secondaryCTA,
            IMFClickToActionContentType tertiaryCTA,
            IMFAnalyticsContentType impressionsAnalytics,
            IMFClickToActionContentType bodyCTA) {
        super(campaign, templateDesign, colorScheme, title, body, bodyAlignment, caption, image, primaryCTA, secondaryCTA, tertiaryCTA, impressionsAnalytics, bodyCTA);
    }

    /**
     * The write method accepts any IMFInterstitialContentType, while read always returns this
     * concrete class. Apart from the adapter cache, the instance keeps no state between calls, so
     * one adapter can be reused for many reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<IMFInterstitialContentType> {
        /**
         * Nested values are handled by whatever adapter this Gson has for their type, so their
         * JSON shape is decided there and not in this class.
         */
        private final Gson gson;
        /**
         * Each cache is null until the first property of that type is read or written. The
         * volatile keyword makes an adapter stored by one thread visible to others. If two threads
         * race, both fetch from Gson and the later store wins, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<TemplateDesignType> templateDesignTypeAdapter;
        private volatile TypeAdapter<IMFColorSchemeContentType> iMFColorSchemeContentTypeAdapter;
        private volatile TypeAdapter<IMFBodyAlignmentContentType> iMFBodyAlignmentContentTypeAdapter;
        private volatile TypeAdapter<IMFClickToActionContentType> iMFClickToActionContentTypeAdapter;
        private volatile TypeAdapter<IMFMediaBlockContentType> iMFMediaBlockContentTypeAdapter;
        private volatile TypeAdapter<IMFAnalyticsContentType> impressionsAnalyticsAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, IMFInterstitialContentType object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("campaign");
            if (object.campaign() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so it is read once per property. The
                // local is filled from Gson only when the cache is still empty, and it is stored
                // back for later properties and calls; the same pattern repeats for every property
                // below.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.campaign());
            }
            jsonWriter.name("templateDesign");
            if (object.templateDesign() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TemplateDesignType> typeAdapter = this.templateDesignTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(TemplateDesignType.class);
                    this.templateDesignTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.templateDesign());
            }
            jsonWriter.name("colorScheme");
            if (object.colorScheme() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFColorSchemeContentType> typeAdapter = this.iMFColorSchemeContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFColorSchemeContentType.class);
                    this.iMFColorSchemeContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.colorScheme());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("body");
            if (object.body() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.body());
            }
            jsonWriter.name("bodyAlignment");
            if (object.bodyAlignment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFBodyAlignmentContentType> typeAdapter = this.iMFBodyAlignmentContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFBodyAlignmentContentType.class);
                    this.iMFBodyAlignmentContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.bodyAlignment());
            }
            jsonWriter.name("caption");
            if (object.caption() == null) {
                jsonWriter.nullValue();
            } else {
                // This one cached adapter writes caption here, and also primaryCTA, secondaryCTA,
                // tertiaryCTA and bodyCTA below. Whichever of the five is non-null first fills the
                // cache for the others.
                TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                    this.iMFClickToActionContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.caption());
            }
            jsonWriter.name("image");
            if (object.image() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFMediaBlockContentType> typeAdapter = this.iMFMediaBlockContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFMediaBlockContentType.class);
                    this.iMFMediaBlockContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.image());
            }
            jsonWriter.name("primaryCTA");
            if (object.primaryCTA() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                    this.iMFClickToActionContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.primaryCTA());
            }
            jsonWriter.name("secondaryCTA");
            if (object.secondaryCTA() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                    this.iMFClickToActionContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.secondaryCTA());
            }
            jsonWriter.name("tertiaryCTA");
            if (object.tertiaryCTA() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                    this.iMFClickToActionContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.tertiaryCTA());
            }
            jsonWriter.name("impressionsAnalytics");
            if (object.impressionsAnalytics() == null) {
                jsonWriter.nullValue();
            } else {
                // This field is named after the property, but it caches the adapter for the whole
                // IMFAnalyticsContentType type.
                TypeAdapter<IMFAnalyticsContentType> typeAdapter = this.impressionsAnalyticsAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFAnalyticsContentType.class);
                    this.impressionsAnalyticsAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.impressionsAnalytics());
            }
            jsonWriter.name("bodyCTA");
            if (object.bodyCTA() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                    this.iMFClickToActionContentTypeAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, object.bodyCTA());
            }
            // The key names written here must stay identical to the case labels in read. If a name
            // changed on only one side, that value would be skipped as unknown when read back.
            jsonWriter.endObject();
        }

        @Override
        public IMFInterstitialContentType read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every property starts as null and keeps that value unless its key appears with a
            // non-null value. So a missing key and a key set to null give the same result.
            String campaign = null;
            TemplateDesignType templateDesign = null;
            IMFColorSchemeContentType colorScheme = null;
            String title = null;
            String body = null;
            IMFBodyAlignmentContentType bodyAlignment = null;
            IMFClickToActionContentType caption = null;
            IMFMediaBlockContentType image = null;
            IMFClickToActionContentType primaryCTA = null;
            IMFClickToActionContentType secondaryCTA = null;
            IMFClickToActionContentType tertiaryCTA = null;
            IMFAnalyticsContentType impressionsAnalytics = null;
            IMFClickToActionContentType bodyCTA = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and ignored, which leaves any earlier
                // value for that key in place. For example, {"title":"Hi","title":null} yields
                // title "Hi", while {"title":"A","title":"B"} yields "B" because the later
                // non-null value overwrites the earlier one.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                // Key matching is exact and case-sensitive, so "Title" or "primaryCta" falls
                // through to the default branch and is dropped.
                switch (_name) {
                    case "campaign": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        campaign = stringAdapter.read(jsonReader);
                        break;
                    }

                    case "templateDesign": {
                        TypeAdapter<TemplateDesignType> typeAdapter = this.templateDesignTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(TemplateDesignType.class);
                            this.templateDesignTypeAdapter = typeAdapter;
                        }
                        templateDesign = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "colorScheme": {
                        TypeAdapter<IMFColorSchemeContentType> typeAdapter = this.iMFColorSchemeContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFColorSchemeContentType.class);
                            this.iMFColorSchemeContentTypeAdapter = typeAdapter;
                        }
                        colorScheme = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "title": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        title = stringAdapter.read(jsonReader);
                        break;
                    }

                    case "body": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        body = stringAdapter.read(jsonReader);
                        break;
                    }

                    case "bodyAlignment": {
                        TypeAdapter<IMFBodyAlignmentContentType> typeAdapter = this.iMFBodyAlignmentContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFBodyAlignmentContentType.class);
                            this.iMFBodyAlignmentContentTypeAdapter = typeAdapter;
                        }
                        bodyAlignment = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "caption": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                            this.iMFClickToActionContentTypeAdapter = typeAdapter;
                        }
                        caption = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "image": {
                        TypeAdapter<IMFMediaBlockContentType> typeAdapter = this.iMFMediaBlockContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFMediaBlockContentType.class);
                            this.iMFMediaBlockContentTypeAdapter = typeAdapter;
                        }
                        image = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "primaryCTA": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                            this.iMFClickToActionContentTypeAdapter = typeAdapter;
                        }
                        primaryCTA = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "secondaryCTA": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                            this.iMFClickToActionContentTypeAdapter = typeAdapter;
                        }
                        secondaryCTA = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "tertiaryCTA": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                            this.iMFClickToActionContentTypeAdapter = typeAdapter;
                        }
                        tertiaryCTA = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "impressionsAnalytics": {
                        TypeAdapter<IMFAnalyticsContentType> typeAdapter = this.impressionsAnalyticsAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFAnalyticsContentType.class);
                            this.impressionsAnalyticsAdapter = typeAdapter;
                        }
                        impressionsAnalytics = typeAdapter.read(jsonReader);
                        break;
                    }

                    case "bodyCTA": {
                        TypeAdapter<IMFClickToActionContentType> typeAdapter = this.iMFClickToActionContentTypeAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(IMFClickToActionContentType.class);
                            this.iMFClickToActionContentTypeAdapter = typeAdapter;
                        }
                        bodyCTA = typeAdapter.read(jsonReader);
                        break;
                    }

                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays, so input with extra fields still parses. For example,
                    // {"foo":[1,2],"body":"x"} yields only body "x".
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // Consuming the closing brace lets any enclosing reader continue at its next token.
            // The instance is built only after every key has been seen, with the locals passed in
            // the constructor's parameter order.
            jsonReader.endObject();
            return new AutoValue_IMFInterstitialContentType(campaign, templateDesign, colorScheme, title, body, bodyAlignment, caption, image, primaryCTA, secondaryCTA, tertiaryCTA, impressionsAnalytics, bodyCTA);
        }

    }

}
