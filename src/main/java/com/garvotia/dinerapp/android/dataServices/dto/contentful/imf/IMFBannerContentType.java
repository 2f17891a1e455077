/*
 * Builds a banner from a Contentful entry. Its color scheme, image, analytics and call-to-action
 * sub-entries each go to their own factory, and the banner is kept only when the required parts
 * came back. The nested factories return null for an absent or invalid sub-entry, so a bad color
 * scheme entry makes the whole banner null.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import android.support.annotation.Nullable;

@AutoValue
public abstract class IMFBannerContentType {
    public static final String KEY_COLOR_SCHEME = "mobile_banner_color_scheme";
    public static final String KEY_CONTENT = "mobile_banner_content";
    public static final String KEY_CTA_AFFORDANCE = "mobile_banner_cta_affordance";
    public static final String KEY_TITLE = "mobile_banner_title";
    public static final String KEY_MEDIA_BLOCK = "mobile_banner_media_block";
    public static final String KEY_DISAPPEAR_ON_TAP = "mobile_disappear_on_tap";
    public static final String KEY_ANALYTICS = "mobile_banner_analytics";
    public static final String KEY_RENDER_TYPE = "mobile_banner_render_type";

    public abstract IMFBannerColorSchemeContentType colorScheme();

    public abstract String title();

    public abstract Boolean disappearOnTap();

    @Nullable
    public abstract IMFAnalyticsContentType analytics();

    public abstract IMFMediaBlockContentType image();

    @Nullable
    public abstract String content();

    @Nullable
    public abstract IMFClickToActionContentType ctaAffordance();

    /**
     * Unlike the nested factories, this method reads from entry with no null check, so callers
     * must pass a non-null entry. The casts expect each linked field to hold a CDAEntry; any other
     * type throws ClassCastException.
     */
    public static IMFBannerContentType createWithCDAEntry(CDAEntry entry) {
        IMFBannerColorSchemeContentType colorScheme = IMFBannerColorSchemeContentType.createWithCDAEntry((CDAEntry) entry.getField(KEY_COLOR_SCHEME));
        String title = entry.getField(KEY_TITLE);
        // Read as a Boolean object, so a missing field is null and rejects the banner below
        // instead of defaulting to false.
        Boolean disappearOnTap = entry.getField(KEY_DISAPPEAR_ON_TAP);
        IMFMediaBlockContentType image = IMFMediaBlockContentType.createWithCDAEntry((CDAEntry) entry.getField(KEY_MEDIA_BLOCK));
        IMFAnalyticsContentType analytics = IMFAnalyticsContentType.createWithCDAEntry((CDAEntry) entry.getField(KEY_ANALYTICS));

        // Analytics, content and the call-to-action are optional. If they are missing or invalid,
        // their fields are left null and the banner is not rejected.
        if (colorScheme == null ||
                title == null ||
                disappearOnTap == null ||
                image == null) {
            return null;
        }
        return new AutoValue_IMFBannerContentType(colorScheme,
                title,
                disappearOnTap,
                analytics,
                image,
                entry.getField(KEY_CONTENT),
                IMFClickToActionContentType.createWithCDAEntry((CDAEntry) entry.getField(KEY_CTA_AFFORDANCE)));
    }

    public static TypeAdapter<IMFBannerContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFBannerContentType.GsonTypeAdapter(gson);
    }
}
