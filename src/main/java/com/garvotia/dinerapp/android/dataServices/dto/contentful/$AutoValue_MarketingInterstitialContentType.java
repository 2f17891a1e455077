/*
 * Holds the text, campaign name and image of an interstitial as an immutable value object. The
 * only required part is modalImage, which the constructor, the Builder setter and build() all
 * reject when null. A Builder can start empty or be seeded from an existing instance through
 * toBuilder(). build() checks the required image and then hands all seven values to
 * AutoValue_MarketingInterstitialContentType. equals and hashCode use all seven fields.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful;

abstract class $AutoValue_MarketingInterstitialContentType extends MarketingInterstitialContentType {

    private final String title;

    /**
     * Typed as CharSequence, so equality depends on the runtime type's own equals: a String never
     * equals a StringBuilder, even when both hold the same characters.
     */
    private final CharSequence primaryText;

    private final String primaryActionText;

    private final String secondaryActionText;

    private final String tertiaryText;

    private final String campaignName;

    private final ModalImage modalImage;

    /**
     * Called by build() and by any subclass.
     */
    $AutoValue_MarketingInterstitialContentType(String title, CharSequence primaryText,
                                          String primaryActionText, String secondaryActionText,
                                          String tertiaryText, String campaignName,
                                          ModalImage modalImage) {
        this.title = title;
        this.primaryText = primaryText;
        this.primaryActionText = primaryActionText;
        this.secondaryActionText = secondaryActionText;
        this.tertiaryText = tertiaryText;
        this.campaignName = campaignName;
        // The null check comes after the other assignments, but the exception stops construction,
        // so no object with a null image escapes.
        if (modalImage == null) {
            throw new NullPointerException("Null modalImage");
        }
        this.modalImage = modalImage;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public CharSequence primaryText() {
        return primaryText;
    }

    @Override
    public String primaryActionText() {
        return primaryActionText;
    }

    @Override
    public String secondaryActionText() {
        return secondaryActionText;
    }

    @Override
    public String tertiaryText() {
        return tertiaryText;
    }

    @Override
    public String campaignName() {
        return campaignName;
    }

    /**
     * Package-private, so code outside this package cannot read the image through this accessor.
     */
    @Override
    ModalImage modalImage() {
        return modalImage;
    }

    @Override
    public String toString() {
        return "MarketingInterstitialContentType{"
                + "title=" + title + ", "
                + "primaryText=" + primaryText + ", "
                + "primaryActionText=" + primaryActionText + ", "
                + "secondaryActionText=" + secondaryActionText + ", "
                + "tertiaryText=" + tertiaryText + ", "
                + "campaignName=" + campaignName + ", "
                + "modalImage=" + modalImage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Like the other types here, this matches any MarketingInterstitialContentType and reads
        // the other side through its accessors.
        if (o instanceof MarketingInterstitialContentType) {
            MarketingInterstitialContentType that = (MarketingInterstitialContentType) o;
            return (this.title == null ? that.title() == null : this.title.equals(that.title()))
                    && (this.primaryText == null ? that.primaryText() == null : this.primaryText.equals(that.primaryText()))
                    && (this.primaryActionText == null ? that.primaryActionText() == null : this.primaryActionText.equals(that.primaryActionText()))
                    && (this.secondaryActionText == null ? that.secondaryActionText() == null : this.secondaryActionText.equals(that.secondaryActionText()))
                    && (this.tertiaryText == null ? that.tertiaryText() == null : this.tertiaryText.equals(that.tertiaryText()))
                    && (this.campaignName == null ? that.campaignName() == null : this.campaignName.equals(that.campaignName()))
                    && (this.modalImage.equals(that.modalImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (title == null) ? 0 : this.title.hashCode();
        h$ *= 1000003;
        h$ ^= (primaryText == null) ? 0 : this.primaryText.hashCode();
        h$ *= 1000003;
        h$ ^= (primaryActionText == null) ? 0 : this.primaryActionText.hashCode();
        h$ *= 1000003;
        h$ ^= (secondaryActionText == null) ? 0 : this.secondaryActionText.hashCode();
        h$ *= 1000003;
        h$ ^= (tertiaryText == null) ? 0 : this.tertiaryText.hashCode();
        h$ *= 1000003;
        h$ ^= (campaignName == null) ? 0 : this.campaignName.hashCode();
        h$ *= 1000003;
        // Same reasoning as in equals: the value is always non-null, so it is hashed directly.
        h$ ^= this.modalImage.hashCode();
        return h$;
    }

    /**
     * The new Builder copies the current values, so changing it never affects this instance.
     */
    @Override
    public MarketingInterstitialContentType.Builder toBuilder() {
        return new $AutoValue_MarketingInterstitialContentType.Builder(this);
    }

    /**
     * Mutable and not synchronized, so each Builder should stay with one caller until build().
     */
    static final class Builder extends MarketingInterstitialContentType.Builder {
        private String title;
        private CharSequence primaryText;
        private String primaryActionText;
        private String secondaryActionText;
        private String tertiaryText;
        private String campaignName;
        private ModalImage modalImage;

        /**
         * Starts with every field null, so build() fails unless modalImage() is called first.
         */
        Builder() {
        }
        /**
         * Private, so it can only be reached through toBuilder(). It copies through the accessors
         * and can therefore read the package-private modalImage().
         */
        private Builder(MarketingInterstitialContentType source) {
            this.title = source.title();
            this.primaryText = source.primaryText();
            this.primaryActionText = source.primaryActionText();
            this.secondaryActionText = source.secondaryActionText();
            this.tertiaryText = source.tertiaryText();
            this.campaignName = source.campaignName();
            this.modalImage = source.modalImage();
        }
        /**
         * Each setter returns this so calls can be chained. They accept null, except modalImage.
         */
        @Override
        public MarketingInterstitialContentType.Builder title(String title) {
            this.title = title;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder primaryText(CharSequence primaryText) {
            this.primaryText = primaryText;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder primaryActionText(String primaryActionText) {
            this.primaryActionText = primaryActionText;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder secondaryActionText(String secondaryActionText) {
            this.secondaryActionText = secondaryActionText;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder campaignName(String campaignName) {
            this.campaignName = campaignName;
            return this;
        }
        @Override
        public MarketingInterstitialContentType.Builder modalImage(ModalImage modalImage) {
            // Rejecting null here makes the error appear at the faulty call, while the check in
            // build() covers the case where the setter was never called.
            if (modalImage == null) {
                throw new NullPointerException("Null modalImage");
            }
            this.modalImage = modalImage;
            return this;
        }
        @Override
        public MarketingInterstitialContentType build() {
            // Gathers the names of unset required properties, each with a leading space. With
            // modalImage unset the message becomes "Missing required properties: modalImage".
            String missing = "";
            if (this.modalImage == null) {
                missing += " modalImage";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The constructor checks modalImage again, but it cannot be null at this point.
            return new AutoValue_MarketingInterstitialContentType(
                    this.title,
                    this.primaryText,
                    this.primaryActionText,
                    this.secondaryActionText,
                    this.tertiaryText,
                    this.campaignName,
                    this.modalImage);
        }
    }

}
