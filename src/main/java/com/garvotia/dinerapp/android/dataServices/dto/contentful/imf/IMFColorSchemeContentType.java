/*
 * Holds a modal's color settings: a required scheme type, an optional title color and an optional
 * background hex, read from a Contentful entry or built from fixed values. The two nested enums
 * map stored text to constants with case-insensitive lookups that return null for blank or unknown
 * text. createWithCDAEntry uses that null to reject entries with no recognisable scheme. The
 * banner color scheme type reuses both enums.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import android.support.annotation.Nullable;
import com.garvotia.dinerapp.android.utils.StringUtils;

@AutoValue
public abstract class IMFColorSchemeContentType {
    public static final String KEY_COLOR_SCHEME = "mobile_modal_color_style";
    public static final String KEY_CUSTOM_BACKGROUND_HEX_COLOR = "mobile_modal_custom_hex_color";
    public static final String KEY_CUSTOM_TITLE_COLOR = "mobile_modal_custom_title_color";

    public abstract ColorSchemeType colorSchemeType();
    @Nullable
    public abstract CustomTitleColorType customTitleColor();
    @Nullable
    public abstract String customBackgroundHexColor();

    /**
     * Fixed colors for the interstitial factory that takes all its content as arguments: the
     * default scheme, a black title and a "#ffffff" background.
     */
    public static IMFColorSchemeContentType createForVenmo() {
        return new AutoValue_IMFColorSchemeContentType(ColorSchemeType.DEFAULT, CustomTitleColorType.BLACK, "#ffffff");
    }

    /**
     * Only the scheme type can reject the entry. For example, style "Custom" with title color
     * "grey" yields CUSTOM, a null title color and whatever hex string is stored, unchecked.
     */
    public static IMFColorSchemeContentType createWithCDAEntry(CDAEntry colorSchemeEntrytry) {
        if (colorSchemeEntrytry == null) {
            return null;
        }

        ColorSchemeType colorSchemeType =
                ColorSchemeType.fromString(colorSchemeEntrytry.getField(KEY_COLOR_SCHEME));

        if (colorSchemeType == null) {
           return null;
        }

        CustomTitleColorType customTitleColorType =
                CustomTitleColorType.fromString(colorSchemeEntrytry.getField(KEY_CUSTOM_TITLE_COLOR));
        String customBackgroundHexColor = colorSchemeEntrytry.getField(KEY_CUSTOM_BACKGROUND_HEX_COLOR);
        return new AutoValue_IMFColorSchemeContentType(colorSchemeType, customTitleColorType, customBackgroundHexColor);
    }

    public static TypeAdapter<IMFColorSchemeContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFColorSchemeContentType.GsonTypeAdapter(gson);
    }

    public enum ColorSchemeType {
        DEFAULT("default"),
        INVERTED("inverted"),
        CUSTOM("custom");

        private final String value;

        ColorSchemeType(String value) {
            this.value = value;
        }

        /**
         * Compares the input against the lower-case stored text ignoring case, so "INVERTED" maps
         * to INVERTED. Blank input returns null without scanning.
         */
        public static ColorSchemeType fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            ColorSchemeType[] colorSchemeTypes = ColorSchemeType.values();
            for (ColorSchemeType colorSchemeType : colorSchemeTypes) {
                if (colorSchemeType.toString().equalsIgnoreCase(text)) {
                    return colorSchemeType;
                }
            }
            return null;
        }

        /**
         * Lookups compare against this text, so changing a value changes which Contentful strings
         * are accepted.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    public enum CustomTitleColorType {
        BLACK("black"),
        WHITE("white");

        private final String value;

        CustomTitleColorType(String value) {
            this.value = value;
        }

        /**
         * Follows the same rules as ColorSchemeType.fromString: anything other than black or
         * white, in any letter case, gives null.
         */
        public static CustomTitleColorType fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            CustomTitleColorType[] customTitleColorTypes = CustomTitleColorType.values();
            for (CustomTitleColorType customTitleColorType : customTitleColorTypes) {
                if (customTitleColorType.toString().equalsIgnoreCase(text)) {
                    return customTitleColorType;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
