/*
 * Wraps a media block's image URL and image type. It is built either from a bare URL or from a
 * Contentful entry's fields, and it has a Gson adapter for serialization. The nested ImageType
 * enum turns the entry's type text into a constant, and the entry factory returns null when that
 * text matches no constant.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.utils.StringUtils;

public abstract class IMFMediaBlockContentType {

    public static final String KEY_IMAGE_URL = "mobile_modal_image_url";
    public static final String KEY_IMAGE_TYPE = "mobile_modal_image_type";

    public enum ImageType {
        PHOTOGRAPH("photograph"),
        ILLUSTRATION("illustration");

        private final String value;

        ImageType(String stringValue) { this.value = stringValue; }

        /**
         * Matches case-insensitively against each constant's text, so "Photograph" gives
         * PHOTOGRAPH; null, blank or unknown text gives null.
         */
        public static ImageType fromString(String string) {
            if (StringUtils.isBlank(string)) {
                return null;
            }

            for (ImageType e : values()) {
                if (e.toString().equalsIgnoreCase(string)) {
                    return e;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }


    public abstract ImageType imageType();

    public abstract String imageUrl();

    public static IMFMediaBlockContentType createWithURL(String url) {

        // Provide default image type
        ImageType imageType = ImageType.ILLUSTRATION;
        return new AutoValue_IMFMediaBlockContentType(imageType, url);
    }

    public static IMFMediaBlockContentType createWithCDAEntry(CDAEntry entry) {
        if (entry == null) {
            return null;
        }

        // An absent or unrecognized type field ends the build with null; a field value that is not
        // a String fails the cast with ClassCastException.
        ImageType imageType = ImageType.fromString((String) entry.getField(KEY_IMAGE_TYPE));
        if (imageType == null) {
            return null;
        }

        return new AutoValue_IMFMediaBlockContentType(imageType,
                (String) entry.getField(KEY_IMAGE_URL));
    }

    /**
     * Serialization is handed to the companion GsonTypeAdapter, which receives the caller's Gson
     * instance.
     */
    public static TypeAdapter<IMFMediaBlockContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFMediaBlockContentType.GsonTypeAdapter(gson);
    }
}
