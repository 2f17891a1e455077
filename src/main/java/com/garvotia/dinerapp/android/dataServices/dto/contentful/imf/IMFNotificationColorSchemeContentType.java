/*
 * Wraps a notification's background color scheme and hex text read from a Contentful entry, with a
 * Gson adapter. The scheme text is mapped to a ColorSchemeType that falls back to DEFAULT, so only
 * a null entry stops construction.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class IMFNotificationColorSchemeContentType {

    public static final String KEY_BACKGROUND_COLOR_SCHEME_TYPE = "backgroundColorSchemeType";
    /**
     * Kept private, unlike the scheme key, so only this class reads the hex field by name.
     */
    private static final String KEY_BACKGROUND_COLOR_HEX = "backgroundColorHex";

    public enum ColorSchemeType {
        DEFAULT("default"),
        CUSTOM("custom");

        private final String value;

        ColorSchemeType(String stringValue) { this.value = stringValue; }

        /**
         * Never returns null: text matching neither constant yields DEFAULT, and so does null,
         * which equalsIgnoreCase treats as unequal; "Custom" yields CUSTOM.
         */
        public static ColorSchemeType fromString(String string) {
            for (ColorSchemeType e : values()) {
                if (e.toString().equalsIgnoreCase(string)) {
                    return e;
                }
            }

            return ColorSchemeType.DEFAULT;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public abstract ColorSchemeType backgroundSolorScheme();

    public abstract String backgroundHex();

    public static IMFNotificationColorSchemeContentType createWithCDAEntry(CDAEntry entry) {
        if (entry == null) {
            return null;
        }

        // The hex field is passed through as read, whatever the scheme type turns out to be.
        return new AutoValue_IMFNotificationColorSchemeContentType(ColorSchemeType.fromString((String) entry.getField(KEY_BACKGROUND_COLOR_SCHEME_TYPE)),
                (String) entry.getField(KEY_BACKGROUND_COLOR_HEX));
    }

    public static TypeAdapter<IMFNotificationColorSchemeContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFNotificationColorSchemeContentType.GsonTypeAdapter(gson);
    }
}
