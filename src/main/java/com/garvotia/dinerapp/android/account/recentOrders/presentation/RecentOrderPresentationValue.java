/*
 * Implements RecentOrderPresentation as a final class whose fields are fixed at construction,
 * together with the builder that is the only way to create it. The builder keeps every property in
 * a nullable field, with primitives boxed, so build can tell an unset property from a set one and
 * report all missing required ones together in one IllegalStateException. equals compares against
 * any RecentOrderPresentation through its getters, and hashCode mixes the same fields in the same
 * order, so equal values get equal hashes. toBuilder copies a value back into a builder for
 * modified copies.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * Value Type implementation of {@link RecentOrderPresentation}
 */
final class RecentOrderPresentationValue extends RecentOrderPresentation {

    private final boolean seeAll;
    /**
     * order, text, ctaType, ctaText and nextAvailableTime are required and checked non-null by the
     * builder, so equals and hashCode call their methods without null checks.
     */
    private final GHSIPastOrderDataModel order;
    /**
     * restaurantName, imageUrl, noticeText, rating, deliveryAddressText, foodItemsText,
     * layoutContentDescription and availability may be null and get null-aware handling in equals
     * and hashCode.
     */
    private final String restaurantName;
    private final String imageUrl;
    private final String text;
    private final String noticeText;
    private final CtaType ctaType;
    private final String ctaText;
    /**
     * The visibility fields hold View constants as plain ints; the builder guarantees each one was
     * set.
     */
    private final int ctaVisibility;
    private final String nextAvailableTime;
    private final Integer rating;
    private final int ratingSectionVisibility;
    private final int ratingVisibility;
    private final int reviewVisibility;
    private final int ratingStarsVisibility;
    private final String deliveryAddressText;
    private final String foodItemsText;
    private final String layoutContentDescription;
    private final FutureOrderAvailability availability;

    /**
     * Private, so instances come only from RecentOrderPresentationValueBuilder.build, after its
     * required-property checks.
     */
    private RecentOrderPresentationValue(boolean seeAll, GHSIPastOrderDataModel order, String restaurantName,
            String imageUrl, String text, String noticeText, CtaType ctaType, String ctaText, int ctaVisibility,
            String nextAvailableTime, Integer rating, int ratingSectionVisibility, int ratingVisibility,
            int reviewVisibility, int ratingStarsVisibility, String deliveryAddressText, String foodItemsText,
            String layoutContentDescription, FutureOrderAvailability availability) {
        this.seeAll = seeAll;
        this.order = order;
        this.restaurantName = restaurantName;
        this.imageUrl = imageUrl;
        this.text = text;
        this.noticeText = noticeText;
        this.ctaType = ctaType;
        this.ctaText = ctaText;
        this.ctaVisibility = ctaVisibility;
        this.nextAvailableTime = nextAvailableTime;
        this.rating = rating;
        this.ratingSectionVisibility = ratingSectionVisibility;
        this.ratingVisibility = ratingVisibility;
        this.reviewVisibility = reviewVisibility;
        this.ratingStarsVisibility = ratingStarsVisibility;
        this.deliveryAddressText = deliveryAddressText;
        this.foodItemsText = foodItemsText;
        this.layoutContentDescription = layoutContentDescription;
        this.availability = availability;
    }

    @Override
    public boolean isSeeAll() {
        return seeAll;
    }

    @Override
    public GHSIPastOrderDataModel getOrder() {
        return order;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getNoticeText() {
        return noticeText;
    }

    @Override
    public CtaType getCtaType() {
        return ctaType;
    }

    @Override
    public String getCtaText() {
        return ctaText;
    }

    @Override
    public int getCtaVisibility() {
        return ctaVisibility;
    }

    @Override
    public String getNextAvailableTime() {
        return nextAvailableTime;
    }

    @Override
    public Integer getRating() {
        return rating;
    }

    @Override
    public int getRatingSectionVisibility() {
        return ratingSectionVisibility;
    }

    @Override
    public int getRatingVisibility() {
        return ratingVisibility;
    }

    @Override
    public int getReviewVisibility() {
        return reviewVisibility;
    }

    @Override
    public int getRatingStarsVisibility() {
        return ratingStarsVisibility;
    }

    @Override
    public String getDeliveryAddressText() {
        return deliveryAddressText;
    }

    @Override
    public String getFoodItemsText() {
        return foodItemsText;
    }

    @Override
    public String getLayoutContentDescription() {
        return layoutContentDescription;
    }

    @Override
    public FutureOrderAvailability getAvailability() {
        return availability;
    }

    @Override
    public String toString() {
        // Labels the output RecentOrderPresentationModel rather than with the class name and lists
        // every field in declaration order, including the full order through its own toString.
        return "RecentOrderPresentationModel{seeAll=" + seeAll + ", order=" + order + ", restaurantName="
                + restaurantName + ", imageUrl=" + imageUrl + ", text=" + text + ", noticeText=" + noticeText
                + ", ctaType=" + ctaType + ", ctaText=" + ctaText + ", ctaVisibility=" + ctaVisibility
                + ", nextAvailableTime=" + nextAvailableTime + ", rating=" + rating + ", ratingSectionVisibility="
                + ratingSectionVisibility + ", ratingVisibility=" + ratingVisibility + ", reviewVisibility="
                + reviewVisibility + ", ratingStarsVisibility=" + ratingStarsVisibility + ", deliveryAddressText="
                + deliveryAddressText + ", foodItemsText=" + foodItemsText + ", layoutContentDescription="
                + layoutContentDescription + ", availability=" + availability + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Same instance, so there is nothing further to compare.
        if (o == this) {
            return true;
        }
        // Any RecentOrderPresentation qualifies, not only this class, so the other side is read
        // through its getters.
        if (o instanceof RecentOrderPresentation) {
            RecentOrderPresentation that = (RecentOrderPresentation) o;
            // Required fields are compared with equals directly, since build never lets them be
            // null; nullable ones use the null-or-equals pattern; ints and the boolean use ==.
            return this.seeAll == that.isSeeAll()
                    && this.order.equals(that.getOrder())
                    && (this.restaurantName == null
                            ? that.getRestaurantName() == null
                            : this.restaurantName.equals(that.getRestaurantName()))
                    && (this.imageUrl == null
                            ? that.getImageUrl() == null
                            : this.imageUrl.equals(that.getImageUrl()))
                    && this.text.equals(that.getText())
                    && (this.noticeText == null
                            ? that.getNoticeText() == null
                            : this.noticeText.equals(that.getNoticeText()))
                    && this.ctaType.equals(that.getCtaType())
                    && this.ctaText.equals(that.getCtaText())
                    && this.ctaVisibility == that.getCtaVisibility()
                    && this.nextAvailableTime.equals(that.getNextAvailableTime())
                    && (this.rating == null
                            ? that.getRating() == null
                            : this.rating.equals(that.getRating()))
                    && this.ratingSectionVisibility == that.getRatingSectionVisibility()
                    && this.ratingVisibility == that.getRatingVisibility()
                    && this.reviewVisibility == that.getReviewVisibility()
                    && this.ratingStarsVisibility == that.getRatingStarsVisibility()
                    && (this.deliveryAddressText == null
                            ? that.getDeliveryAddressText() == null
                            : this.deliveryAddressText.equals(that.getDeliveryAddressText()))
                    && (this.foodItemsText == null
                            ? that.getFoodItemsText() == null
                            : this.foodItemsText.equals(that.getFoodItemsText()))
                    && (this.layoutContentDescription == null
                            ? that.getLayoutContentDescription() == null
                            : this.layoutContentDescription.equals(that.getLayoutContentDescription()))
                    && (this.availability == null
                            ? that.getAvailability() == null
                            : this.availability.equals(that.getAvailability()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // XORs in that field's hash, with int overflow simply wrapping. Example: after the first
        // multiply h is 1000003; seeAll true XORs in 1231 to give 1001100, while false XORs in
        // 1237, the same constants Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= seeAll ? 1231 : 1237;
        h *= 1000003;
        // order is required, so its hashCode is called without a null check, matching how equals
        // treats it.
        h ^= order.hashCode();
        h *= 1000003;
        // Each null nullable field contributes 0.
        h ^= (restaurantName == null) ? 0 : restaurantName.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (noticeText == null) ? 0 : noticeText.hashCode();
        h *= 1000003;
        h ^= ctaType.hashCode();
        h *= 1000003;
        h ^= ctaText.hashCode();
        h *= 1000003;
        // Int visibilities are XORed in as their raw values.
        h ^= ctaVisibility;
        h *= 1000003;
        h ^= nextAvailableTime.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= ratingSectionVisibility;
        h *= 1000003;
        h ^= ratingVisibility;
        h *= 1000003;
        h ^= reviewVisibility;
        h *= 1000003;
        h ^= ratingStarsVisibility;
        h *= 1000003;
        h ^= (deliveryAddressText == null) ? 0 : deliveryAddressText.hashCode();
        h *= 1000003;
        h ^= (foodItemsText == null) ? 0 : foodItemsText.hashCode();
        h *= 1000003;
        h ^= (layoutContentDescription == null) ? 0 : layoutContentDescription.hashCode();
        h *= 1000003;
        h ^= (availability == null) ? 0 : availability.hashCode();
        return h;
    }

    @Override
    public RecentOrderPresentationBuilder toBuilder() {
        // Copies every getter value of this instance into a new builder, so building right away
        // yields an equal value.
        return new RecentOrderPresentationValueBuilder(this);
    }

    /**
     * Mutable; each build call makes a new value from the builder's current fields, so one builder
     * can produce several values.
     */
    static final class RecentOrderPresentationValueBuilder extends RecentOrderPresentationBuilder {

        /**
         * Boxed so that null marks a property never set; build() names the required ones still
         * null.
         */
        private Boolean seeAll;
        private GHSIPastOrderDataModel order;
        private String restaurantName;
        private String imageUrl;
        private String text;
        private String noticeText;
        private CtaType ctaType;
        private String ctaText;
        /**
         * Required even though the value stores a plain int, so forOrder or an explicit setter
         * call must supply it.
         */
        private Integer ctaVisibility;
        private String nextAvailableTime;
        /**
         * Stays boxed in the value too, since null there means no rating.
         */
        private Integer rating;
        private Integer ratingSectionVisibility;
        private Integer ratingVisibility;
        private Integer reviewVisibility;
        private Integer ratingStarsVisibility;
        private String deliveryAddressText;
        private String foodItemsText;
        private String layoutContentDescription;
        private FutureOrderAvailability availability;

        /**
         * Every property starts null here, so all required ones must be set before build; forOrder
         * does that.
         */
        RecentOrderPresentationValueBuilder() {
        }

        /**
         * Reads every property from any RecentOrderPresentation; the primitive getters box into
         * these fields, so the copied seeAll and visibilities are never null.
         */
        private RecentOrderPresentationValueBuilder(RecentOrderPresentation source) {
            this.seeAll = source.isSeeAll();
            this.order = source.getOrder();
            this.restaurantName = source.getRestaurantName();
            this.imageUrl = source.getImageUrl();
            this.text = source.getText();
            this.noticeText = source.getNoticeText();
            this.ctaType = source.getCtaType();
            this.ctaText = source.getCtaText();
            this.ctaVisibility = source.getCtaVisibility();
            this.nextAvailableTime = source.getNextAvailableTime();
            this.rating = source.getRating();
            this.ratingSectionVisibility = source.getRatingSectionVisibility();
            this.ratingVisibility = source.getRatingVisibility();
            this.reviewVisibility = source.getReviewVisibility();
            this.ratingStarsVisibility = source.getRatingStarsVisibility();
            this.deliveryAddressText = source.getDeliveryAddressText();
            this.foodItemsText = source.getFoodItemsText();
            this.layoutContentDescription = source.getLayoutContentDescription();
            this.availability = source.getAvailability();
        }

        @Override
        public RecentOrderPresentationBuilder setSeeAll(boolean seeAll) {
            this.seeAll = seeAll;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setOrder(GHSIPastOrderDataModel order) {
            // Required properties reject null immediately, naming the property in the
            // NullPointerException, instead of waiting for build.
            if (order == null) {
                throw new NullPointerException("Null order");
            }
            this.order = order;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setRestaurantName(String restaurantName) {
            // Optional properties accept null.
            this.restaurantName = restaurantName;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setText(String text) {
            if (text == null) {
                throw new NullPointerException("Null text");
            }
            this.text = text;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setNoticeText(String noticeText) {
            this.noticeText = noticeText;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setCtaType(CtaType ctaType) {
            if (ctaType == null) {
                throw new NullPointerException("Null ctaType");
            }
            this.ctaType = ctaType;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setCtaText(String ctaText) {
            if (ctaText == null) {
                throw new NullPointerException("Null ctaText");
            }
            this.ctaText = ctaText;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setCtaVisibility(int ctaVisibility) {
            this.ctaVisibility = ctaVisibility;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setNextAvailableTime(String nextAvailableTime) {
            if (nextAvailableTime == null) {
                throw new NullPointerException("Null nextAvailableTime");
            }
            this.nextAvailableTime = nextAvailableTime;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setRating(Integer rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setRatingSectionVisibility(int ratingVisibility) {
            // Despite the parameter name, this sets the rating section visibility, not
            // ratingVisibility.
            this.ratingSectionVisibility = ratingVisibility;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setRatingVisibility(int ratingVisibility) {
            this.ratingVisibility = ratingVisibility;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setReviewVisibility(int reviewVisibility) {
            this.reviewVisibility = reviewVisibility;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setRatingStarsVisibility(int ratingStarsVisibility) {
            this.ratingStarsVisibility = ratingStarsVisibility;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setDeliveryAddressText(String deliveryAddressText) {
            this.deliveryAddressText = deliveryAddressText;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setFoodItemsText(String foodItemsText) {
            this.foodItemsText = foodItemsText;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setLayoutContentDescription(String itemContentDescription) {
            this.layoutContentDescription = itemContentDescription;
            return this;
        }

        @Override
        public RecentOrderPresentationBuilder setAvailability(FutureOrderAvailability availability) {
            this.availability = availability;
            return this;
        }

        @Override
        public RecentOrderPresentation build() {
            // Collects the name of every unset required property, each prefixed by a space.
            // Example: a builder with only setSeeAll(true) fails with "Missing required
            // properties: order text ctaType ctaText ctaVisibility nextAvailableTime
            // ratingSectionVisibility ratingVisibility reviewVisibility ratingStarsVisibility".
            String missing = "";
            if (seeAll == null) {
                missing += " seeAll";
            }
            if (order == null) {
                missing += " order";
            }
            if (text == null) {
                missing += " text";
            }
            if (ctaType == null) {
                missing += " ctaType";
            }
            if (ctaText == null) {
                missing += " ctaText";
            }
            if (ctaVisibility == null) {
                missing += " ctaVisibility";
            }
            if (nextAvailableTime == null) {
                missing += " nextAvailableTime";
            }
            if (ratingSectionVisibility == null) {
                missing += " ratingSectionVisibility";
            }
            if (ratingVisibility == null) {
                missing += " ratingVisibility";
            }
            if (reviewVisibility == null) {
                missing += " reviewVisibility";
            }
            if (ratingStarsVisibility == null) {
                missing += " ratingStarsVisibility";
            }
            // Nothing is constructed unless all eleven required properties are present; optional
            // ones pass through as null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed seeAll and visibilities are unboxed into the constructor's primitives; the
            // checks above ensure none of them is null when that happens.
            return new RecentOrderPresentationValue(seeAll, order, restaurantName, imageUrl, text, noticeText,
                    ctaType, ctaText, ctaVisibility, nextAvailableTime, rating, ratingSectionVisibility,
                    ratingVisibility, reviewVisibility, ratingStarsVisibility, deliveryAddressText, foodItemsText,
                    layoutContentDescription, availability);
        }
    }
}
