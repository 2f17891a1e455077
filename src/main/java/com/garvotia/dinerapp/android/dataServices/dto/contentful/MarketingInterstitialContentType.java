/*
 * Models a marketing interstitial built from a content-service entry. It has text fields, a
 * campaign name and a ModalImage whose base URL, id and format combine into an image URL.
 * Instances are put together through a Builder, either from a CDAEntry in createWithCDAEntry or as
 * the fixed EMPTY and EMPTY_IMAGE values. Both the model and its image are Parcelable so they can
 * be passed between Android components. The concrete subclasses provide the builder implementation
 * and parcel handling.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

import android.os.Parcelable;

import com.contentful.java.cda.CDAEntry;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Map;

public abstract class MarketingInterstitialContentType implements Parcelable {

    public static final String KEY_PRIMARY_TEXT = "primaryText";
    public static final String KEY_PRIMARY_ACTION_TEXT = "primaryActionText";
    public static final String KEY_SECONDARY_ACTION_TEXT = "secondaryActionText";
    public static final String KEY_TERTIARY_TEXT = "tertiaryText";
    public static final String KEY_CAMPAIGN_NAME = "campaignName";
    public static final String KEY_MODAL_IMAGE = "modalImage";

    /**
     * Both constants get a ModalImage built from a null map, so modalImageUrl() returns null for
     * each. EMPTY_IMAGE differs from EMPTY only in having the placeholder "text" in its text
     * fields.
     */
    public static final MarketingInterstitialContentType EMPTY = empty();
    public static final MarketingInterstitialContentType EMPTY_IMAGE = emptyImage();

    public abstract String title();

    public abstract CharSequence primaryText();

    public abstract String primaryActionText();

    public abstract String secondaryActionText();

    public abstract String tertiaryText();

    public abstract String campaignName();

    /**
     * Package-private, so outside code reaches the image only through the composed URL in
     * modalImageUrl().
     */
    abstract ModalImage modalImage();

    /**
     * Requires a non-null modalImage. Instances built by this class's factories always have one,
     * because createWithCDAfield never returns null.
     */
    public String modalImageUrl() {
        return modalImage().imageUrl();
    }

    //region Persistence / Deserialization methods

    private static Builder builder() {
        return new $AutoValue_MarketingInterstitialContentType.Builder();
    }

    /**
     * Returns a builder seeded with this instance's values, so a copy can be made with selected
     * fields changed.
     */
    public abstract Builder toBuilder();

    /**
     * Only the five text fields and the image are read from the entry. A missing modalImage field
     * gives a null map and therefore an empty image, not a null one.
     */
    public static MarketingInterstitialContentType createWithCDAEntry(CDAEntry entry) {
        return builder()
            .primaryText(entry.<CharSequence>getField(KEY_PRIMARY_TEXT))
            .primaryActionText(entry.<String>getField(KEY_PRIMARY_ACTION_TEXT))
            .secondaryActionText(entry.<String>getField(KEY_SECONDARY_ACTION_TEXT))
            .tertiaryText(entry.<String>getField(KEY_TERTIARY_TEXT))
            .campaignName(entry.<String>getField(KEY_CAMPAIGN_NAME))
            .modalImage(ModalImage.createWithCDAfield((Map<String, String>) entry.getField(KEY_MODAL_IMAGE)))
            .build();
    }

    private static MarketingInterstitialContentType empty() {
        return builder()
            .primaryText(null)
            .primaryActionText(null)
            .secondaryActionText(null)
            .tertiaryText(null)
            .campaignName(null)
            .modalImage(ModalImage.createWithCDAfield(null))
            .build();
    }

    /**
     * Placeholder "text" values fill every text field, while the image stays empty, so the image
     * URL is null.
     */
    private static MarketingInterstitialContentType emptyImage() {
        return builder()
            .primaryText("text")
            .primaryActionText("text")
            .secondaryActionText("text")
            .tertiaryText("text")
            .campaignName("text")
            .modalImage(ModalImage.createWithCDAfield(null))
            .build();
    }

    public abstract static class Builder {
        public abstract Builder title(String title);

        public abstract Builder primaryText(CharSequence primaryText);

        public abstract Builder primaryActionText(String primaryActionText);

        public abstract Builder secondaryActionText(String secondaryActionText);

        public abstract Builder tertiaryText(String tertiaryText);

        public abstract Builder campaignName(String campaignName);

        public abstract Builder modalImage(ModalImage modalImage);

        public abstract MarketingInterstitialContentType build();
    }
    //endregion

    public abstract static class ModalImage implements Parcelable{
        /**
         * Keys inside the image field's map, in snake_case, unlike the camelCase keys of the outer
         * entry.
         */
        public static final String KEY_BASE_URL = "base_url";
        public static final String KEY_PUBLIC_ID = "public_id";
        public static final String KEY_FORMAT = "format";
        public static final String KEY_TAG = "tag";

        abstract String baseUrl();

        abstract String publicId();

        abstract String format();

        abstract String tag();

        /**
         * Joins the parts only when none of base URL, id or format is blank. For example, "img/",
         * "abc" and "png" give "img/abc.png", but a blank format gives null. baseUrl is
         * concatenated directly, so it must already end with any separator. tag does not take
         * part.
         */
        public String imageUrl() {
            return !StringUtils.isBlank(baseUrl()) && !StringUtils.isBlank(publicId()) && !StringUtils.isBlank(format())
                ? baseUrl() + publicId() + "." + format()
                : null;
        }

        /**
         * A null map yields an image with all fields null. A missing key simply gives a null for
         * that part.
         */
        static ModalImage createWithCDAfield(Map<String, String> modalImage) {
            if (modalImage == null) {
                return empty();
            }

            return new AutoValue_MarketingInterstitialContentType_ModalImage(
                modalImage.get(KEY_BASE_URL),
                modalImage.get(KEY_PUBLIC_ID),
                modalImage.get(KEY_FORMAT),
                modalImage.get(KEY_TAG)
            );
        }

        private static ModalImage empty() {
            return new AutoValue_MarketingInterstitialContentType_ModalImage(
                null, // baseUrl
                null, // publicId
                null, // format
                null // tag
            );
        }
    }
}
