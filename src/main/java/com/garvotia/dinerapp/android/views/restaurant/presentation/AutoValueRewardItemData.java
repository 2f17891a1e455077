/*
 * Immutable value object implementing RestaurantViewModel: ten values are set once through the
 * nested Builder and read back through the interface getters. The Builder's setters store values
 * and return the builder so calls can be chained. build() checks that title and the five
 * primitive-valued properties were set, then calls the private constructor. equals and hashCode
 * work field by field, and equals accepts any RestaurantViewModel, comparing through its getters.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

final class AutoValueRewardItemData extends RestaurantViewModel {
    /**
     * Never null: setTitle rejects null and build() requires it, so equals and hashCode
     * dereference title without a null check.
     */
    private final String title;
    /**
     * subtitle, iconUrl, expirationDate and progressLabel may be null, because their setters
     * accept null and build() does not require them.
     */
    private final String subtitle;
    private final String iconUrl;
    private final String expirationDate;
    private final String progressLabel;
    private final boolean progressLabelVisibility;
    private final int expirationDateColor;
    private final boolean expirationDateVisibility;
    private final int progress;
    private final boolean showProgress;

    /**
     * Only Builder.build() calls this, after its required-property checks, so the constructor does
     * no validation of its own.
     */
    private AutoValueRewardItemData(
            String title,
            String subtitle,
            String iconUrl,
            String expirationDate,
            String progressLabel,
            boolean progressLabelVisibility,
            int expirationDateColor,
            boolean expirationDateVisibility,
            int progress,
            boolean showProgress) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        this.expirationDate = expirationDate;
        this.progressLabel = progressLabel;
        this.progressLabelVisibility = progressLabelVisibility;
        this.expirationDateColor = expirationDateColor;
        this.expirationDateVisibility = expirationDateVisibility;
        this.progress = progress;
        this.showProgress = showProgress;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Each getter returns the field filled by the Builder setter of the same interface name; for
     * example, getDescription returns subtitle, which setDescription stores.
     */
    @Override
    public String getDescription() {
        return subtitle;
    }

    @Override
    public String getBannerText() {
        // The value stored by setBannerText is returned here, held in the field named iconUrl.
        return iconUrl;
    }

    @Override
    public String getRedeemText() {
        return expirationDate;
    }

    @Override
    public String getRestaurantId() {
        return progressLabel;
    }

    @Override
    public boolean isCouponAvailable() {
        return progressLabelVisibility;
    }

    @Override
    public int getBannerType() {
        return expirationDateColor;
    }

    @Override
    public boolean isOfferApplied() {
        return expirationDateVisibility;
    }

    @Override
    public int getOfferStateCode() {
        return progress;
    }

    @Override
    public boolean isRedeemed() {
        return showProgress;
    }

    /**
     * Values are labelled by field name, not by getter name, so "iconUrl=" shows what
     * getBannerText returns and "progress=" shows getOfferStateCode.
     */
    @Override
    public String toString() {
        return "RewardItemDataBinding{"
                + "title=" + title + ", "
                + "subtitle=" + subtitle + ", "
                + "iconUrl=" + iconUrl + ", "
                + "expirationDate=" + expirationDate + ", "
                + "progressLabel=" + progressLabel + ", "
                + "progressLabelVisibility=" + progressLabelVisibility + ", "
                + "expirationDateColor=" + expirationDateColor + ", "
                + "expirationDateVisibility=" + expirationDateVisibility + ", "
                + "progress=" + progress + ", "
                + "showProgress=" + showProgress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RestaurantViewModel can match, not only this class, because the comparison goes
        // through getters. The four nullable strings use null-safe checks, where two nulls count
        // as equal.
        if (o instanceof RestaurantViewModel) {
            RestaurantViewModel that = (RestaurantViewModel) o;
            return this.title.equals(that.getTitle())
                    && (this.subtitle == null ? that.getDescription() == null : this.subtitle.equals(that.getDescription()))
                    && (this.iconUrl == null ? that.getBannerText() == null : this.iconUrl.equals(that.getBannerText()))
                    && (this.expirationDate == null ? that.getRedeemText() == null : this.expirationDate.equals(that.getRedeemText()))
                    && (this.progressLabel == null ? that.getRestaurantId() == null : this.progressLabel.equals(that.getRestaurantId()))
                    && this.progressLabelVisibility == that.isCouponAvailable()
                    && this.expirationDateColor == that.getBannerType()
                    && this.expirationDateVisibility == that.isOfferApplied()
                    && this.progress == that.getOfferStateCode()
                    && this.showProgress == that.isRedeemed();
        }
        return false;
    }

    /**
     * Hashes the same ten values in the same order as equals. The running hash is multiplied by
     * 1000003 and then XORed with each field; int overflow simply wraps. Null strings add 0, and
     * booleans add 1231 or 1237. For example, h becomes 1000003 after the first multiply, then
     * XORs title.hashCode().
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
        h *= 1000003;
        h ^= (this.iconUrl == null) ? 0 : this.iconUrl.hashCode();
        h *= 1000003;
        h ^= (this.expirationDate == null) ? 0 : this.expirationDate.hashCode();
        h *= 1000003;
        h ^= (this.progressLabel == null) ? 0 : this.progressLabel.hashCode();
        h *= 1000003;
        h ^= this.progressLabelVisibility ? 1231 : 1237;
        h *= 1000003;
        h ^= this.expirationDateColor;
        h *= 1000003;
        h ^= this.expirationDateVisibility ? 1231 : 1237;
        h *= 1000003;
        h ^= this.progress;
        h *= 1000003;
        h ^= this.showProgress ? 1231 : 1237;
        return h;
    }

    /**
     * A mutable holder that collects property values before build(). It can be reused, since
     * build() does not reset any field.
     */
    static final class Builder extends RestaurantViewModelBuilder {
        private String title;
        private String subtitle;
        private String iconUrl;
        private String expirationDate;
        private String progressLabel;
        /**
         * The primitive-valued properties are boxed so that null means "never set", which is how
         * build() detects that they are missing.
         */
        private Boolean progressLabelVisibility;
        private Integer expirationDateColor;
        private Boolean expirationDateVisibility;
        private Integer progress;
        private Boolean showProgress;
        /**
         * Rejects null at once, rather than waiting for build().
         */
        @Override
        public RestaurantViewModelBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setDescription(String description) {
            // A null description is accepted and leaves subtitle null.
            this.subtitle = description;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setBannerText(String bannerText) {
            this.iconUrl = bannerText;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setRedeemText(String redeemText) {
            this.expirationDate = redeemText;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setRestaurantId(String restaurantId) {
            this.progressLabel = restaurantId;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setCouponAvailable(boolean couponAvailable) {
            this.progressLabelVisibility = couponAvailable;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setBannerType(int bannerType) {
            this.expirationDateColor = bannerType;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setOfferApplied(boolean offerApplied) {
            this.expirationDateVisibility = offerApplied;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setOfferStateCode(int offerStateCode) {
            this.progress = offerStateCode;
            return this;
        }
        @Override
        public RestaurantViewModelBuilder setRedeemed(boolean redeemed) {
            this.showProgress = redeemed;
            return this;
        }
        @Override
        public RestaurantViewModel build() {
            // Names of unset properties are added with a leading space. If only title and progress
            // are unset, the message is "Missing required properties: title progress".
            String missing = "";
            if (this.title == null) {
                missing += " title";
            }
            if (this.progressLabelVisibility == null) {
                missing += " progressLabelVisibility";
            }
            if (this.expirationDateColor == null) {
                missing += " expirationDateColor";
            }
            if (this.expirationDateVisibility == null) {
                missing += " expirationDateVisibility";
            }
            if (this.progress == null) {
                missing += " progress";
            }
            if (this.showProgress == null) {
                missing += " showProgress";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Boolean and Integer fields cannot hit null here, because each was
            // checked above.
            return new AutoValueRewardItemData(
                    this.title,
                    this.subtitle,
                    this.iconUrl,
                    this.expirationDate,
                    this.progressLabel,
                    this.progressLabelVisibility,
                    this.expirationDateColor,
                    this.expirationDateVisibility,
                    this.progress,
                    this.showProgress);
        }
    }
}
