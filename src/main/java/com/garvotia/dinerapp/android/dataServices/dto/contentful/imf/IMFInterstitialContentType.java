/*
 * Describes a full-screen modal. It holds a campaign, a layout template, a color scheme, title and
 * body text with alignment, an image, up to three call-to-action buttons, an image caption link, a
 * body link and impression analytics. createWithCDAEntry assembles it from a Contentful entry by
 * handing each linked sub-entry to its own factory, and returns null when a required piece is
 * missing or unrecognised. The other factory builds one from plain strings with a fixed layout,
 * color scheme and image. Both call the same constructor, whose argument order follows the order
 * of the abstract accessors.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import android.support.annotation.Nullable;

import com.contentful.java.cda.CDAEntry;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.dinerapp.android.utils.StringUtils;

@AutoValue
public abstract class IMFInterstitialContentType {
    public static final String KEY_CAMPAIGN = "mobile_modal_campaign";
    public static final String KEY_TEMPLATE_DESIGN = "mobile_modal_template_design";
    public static final String KEY_COLOR_SCHEME = "mobile_modal_color_scheme";
    public static final String KEY_TITLE_COPY = "mobile_modal_title_copy";
    public static final String KEY_BODY_COPY = "mobile_modal_content_block_copy";
    public static final String KEY_BODY_COPY_ALIGNMENT = "mobile_modal_content_block_copy_alignment";
    public static final String KEY_IMAGE = "mobile_modal_media_block";
    public static final String KEY_CAPTION_COPY = "mobile_modal_caption_copy";
    public static final String KEY_LINK_TEXT = "mobile_modal_link_text";
    public static final String KEY_LINK_URL = "mobile_modal_link_url";
    public static final String KEY_IMPRESSION_ANALYTICS = "mobile_modal_impression_analytics";
    public static final String KEY_PRIMARY_CTA = "mobile_modal_primary_cta";
    public static final String KEY_SECONDARY_CTA = "mobile_modal_secondary_cta";
    public static final String KEY_TERTIARY_CTA = "mobile_modal_tertiary_cta";

    public abstract String campaign();
    public abstract TemplateDesignType templateDesign();
    public abstract IMFColorSchemeContentType colorScheme();
    public abstract String title();
    public abstract String body();
    public abstract IMFBodyAlignmentContentType bodyAlignment();
    @Nullable
    public abstract IMFClickToActionContentType caption(); // Image Caption
    public abstract IMFMediaBlockContentType image();
    public abstract IMFClickToActionContentType primaryCTA();
    @Nullable
    public abstract IMFClickToActionContentType secondaryCTA();
    @Nullable
    public abstract IMFClickToActionContentType tertiaryCTA();
    public abstract IMFAnalyticsContentType impressionsAnalytics();
    @Nullable
    public abstract IMFClickToActionContentType bodyCTA(); // Body Link

    /**
     * Builds an interstitial without Contentful, using the horizontal template and a centered
     * body, with no tertiary button. The primary button and the body link open their URLs as LINK
     * actions, and the secondary button is a DISMISS with no data. Each button's title and text
     * are set from the same string. Impression analytics use PRODUCT_IMPRESSION with fixed title
     * and label strings.
     */
    public static IMFInterstitialContentType createVenmoInterstitial(String campaign,
                                                                     String title,
                                                                     String body,
                                                                     String primaryCtaText,
                                                                     String secondaryCtaText,
                                                                     String primaryCtaUrl,
                                                                     String bodyCtaText,
                                                                     String bodyCtaUrl) {
        return new AutoValue_IMFInterstitialContentType(
                campaign,
                TemplateDesignType.HORIZONTAL,
                IMFColorSchemeContentType.createForVenmo(),
                title,
                body,
                IMFBodyAlignmentContentType.CENTER,
                null,
                IMFMediaBlockContentType.createWithURL("https://images.example/image/upload/interstitial-graphic-xhdpi.png"),
                IMFClickToActionContentType.create(primaryCtaText, primaryCtaText, IMFClickToActionContentType.ActionType.LINK, primaryCtaUrl),
                IMFClickToActionContentType.create(secondaryCtaText, secondaryCtaText, IMFClickToActionContentType.ActionType.DISMISS, null),
                null,
                IMFAnalyticsContentType.create("unused", IMFAnalyticsContentType.AnalyticsActionType.PRODUCT_IMPRESSION, "unused"),
                IMFClickToActionContentType.create(bodyCtaText, bodyCtaText, IMFClickToActionContentType.ActionType.LINK, bodyCtaUrl));
    }

    /**
     * Requires a non-null entry. A null template, color scheme, image, primary CTA or impression
     * analytics rejects the whole interstitial. Body alignment never rejects because fromString
     * falls back to CENTER, and the secondary and tertiary CTAs stay optional.
     */
    public static IMFInterstitialContentType createWithCDAEntry(CDAEntry cdaEntry) {
        TemplateDesignType templateDesign = TemplateDesignType.fromString(cdaEntry.getField(KEY_TEMPLATE_DESIGN));
        IMFColorSchemeContentType colorScheme =
                IMFColorSchemeContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_COLOR_SCHEME));
        IMFMediaBlockContentType image =
                IMFMediaBlockContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_IMAGE));
        IMFClickToActionContentType primaryCTA =
                IMFClickToActionContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_PRIMARY_CTA));
        IMFAnalyticsContentType impressionAnalytics =
                IMFAnalyticsContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_IMPRESSION_ANALYTICS));
        IMFBodyAlignmentContentType bodyAlignmentType =
                IMFBodyAlignmentContentType.fromString(cdaEntry.getField(KEY_BODY_COPY_ALIGNMENT));
        // Caption copy, link text and link URL are plain fields on this entry, not a linked entry,
        // and are combined below into a WEBVIEW call-to-action.
        String caption = cdaEntry.getField(KEY_CAPTION_COPY);
        String captionLinkUrl = cdaEntry.getField(KEY_LINK_URL);
        String captionLinkText = cdaEntry.getField(KEY_LINK_TEXT);

        if (templateDesign == null ||
                colorScheme == null ||
                image == null ||
                primaryCTA == null ||
                impressionAnalytics == null) {
            return null;
        }
        // The caption call-to-action is always built, even when all three caption fields are
        // missing. Its title comes from the caption copy, its text from the link text and its data
        // from the link URL. bodyCTA is always null on this path.
        return new AutoValue_IMFInterstitialContentType(
                cdaEntry.getField(KEY_CAMPAIGN),
                templateDesign,
                colorScheme,
                cdaEntry.getField(KEY_TITLE_COPY),
                cdaEntry.getField(KEY_BODY_COPY),
                bodyAlignmentType,
                IMFClickToActionContentType.create(caption, captionLinkText, IMFClickToActionContentType.ActionType.WEBVIEW, captionLinkUrl),
                image,
                primaryCTA,
                IMFClickToActionContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_SECONDARY_CTA)),
                IMFClickToActionContentType.createWithCDAEntry((CDAEntry) cdaEntry.getField(KEY_TERTIARY_CTA)),
                impressionAnalytics,
                null);
    }

    public static TypeAdapter<IMFInterstitialContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFInterstitialContentType.GsonTypeAdapter(gson);
    }

    /**
     * Each value must match the Contentful text apart from letter case.
     * "Horizontal_phone_256x314_tablet_352x326" maps to HORIZONTAL, while plain "horizontal" maps
     * to nothing and rejects the entry.
     */
    public enum TemplateDesignType {
        HORIZONTAL("horizontal_phone_256x314_tablet_352x326"),
        VERTICAL("vertical_phone_256x262_tablet_352x274");

        private final String value;

        TemplateDesignType(String value) {
            this.value = value;
        }

        public static TemplateDesignType fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }

            TemplateDesignType[] templateDesignTypes = TemplateDesignType.values();
            for (TemplateDesignType templateDesignType : templateDesignTypes) {
                if (templateDesignType.toString().equalsIgnoreCase(text)) {
                    return templateDesignType;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum IMFBodyAlignmentContentType {
        LEFT("left"),
        CENTER("center");

        private final String alignment;

        IMFBodyAlignmentContentType(String alignment) {
            this.alignment = alignment;
        }

        /**
         * Unlike the other lookups, this one has no blank check and never returns null: null,
         * blank or unknown text all fall through to CENTER. For example, "Left" gives LEFT and
         * "right" gives CENTER. equalsIgnoreCase returns false for a null argument, so null input
         * reaches the fallback.
         */
        public static IMFBodyAlignmentContentType fromString(String text) {
            IMFBodyAlignmentContentType[] bodyAlignments = IMFBodyAlignmentContentType.values();
            for (IMFBodyAlignmentContentType alignment : bodyAlignments) {
                if (alignment.toString().equalsIgnoreCase(text)) {
                    return alignment;
                }
            }

            return IMFBodyAlignmentContentType.CENTER;
        }

        @Override
        public String toString() {
            return this.alignment;
        }
    }
}
