/*
 * Holds a banner's color settings read from a Contentful entry: a required scheme type, plus an
 * optional title color, background hex and call-to-action color. It reuses the scheme and
 * title-color enums from IMFColorSchemeContentType but reads them under banner-specific keys, and
 * it exposes a Gson adapter.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import android.support.annotation.Nullable;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IMFBannerColorSchemeContentType {
    public static final String KEY_COLOR_SCHEME = "mobile_banner_color_scheme_type";
    public static final String KEY_CUSTOM_BACKGROUND_HEX_COLOR = "mobile_banner_bg_hex";
    public static final String KEY_CUSTOM_TITLE_COLOR = "mobile_banner_text_color";
    public static final String KEY_MOBILE_BANNER_AFFORDANCE_COLOR = "mobile_banner_affordance_color";

    public abstract IMFColorSchemeContentType.ColorSchemeType colorSchemeType();

    @Nullable
    public abstract IMFColorSchemeContentType.CustomTitleColorType customTitleColor();

    @Nullable
    public abstract String customBackgroundHexColor();

    @Nullable
    public abstract String customCtaColor();

    /**
     * Returns null when the entry is null or its scheme text matches no ColorSchemeType. The other
     * three fields may still be null: a scheme of "inverted" with no other fields gives INVERTED
     * and three nulls. An unrecognised title color also becomes null and does not reject the
     * entry. The hex and call-to-action strings are stored as read, without checks.
     */
    public static IMFBannerColorSchemeContentType createWithCDAEntry(CDAEntry colorSchemeEntrytry) {
        if (colorSchemeEntrytry == null) {
            return null;
        }

        IMFColorSchemeContentType.ColorSchemeType colorSchemeType =
                IMFColorSchemeContentType.ColorSchemeType.fromString(colorSchemeEntrytry.getField(KEY_COLOR_SCHEME));

        if (colorSchemeType == null) {
            return null;
        }

        IMFColorSchemeContentType.CustomTitleColorType customTitleColorType =
                IMFColorSchemeContentType.CustomTitleColorType.fromString(colorSchemeEntrytry.getField(KEY_CUSTOM_TITLE_COLOR));
        String customBackgroundHexColor = colorSchemeEntrytry.getField(KEY_CUSTOM_BACKGROUND_HEX_COLOR);
        String customCtaColor = colorSchemeEntrytry.getField(KEY_MOBILE_BANNER_AFFORDANCE_COLOR);
        return new AutoValue_IMFBannerColorSchemeContentType(colorSchemeType, customTitleColorType, customBackgroundHexColor, customCtaColor);
    }

    public static TypeAdapter<IMFBannerColorSchemeContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFBannerColorSchemeContentType.GsonTypeAdapter(gson);
    }
}
