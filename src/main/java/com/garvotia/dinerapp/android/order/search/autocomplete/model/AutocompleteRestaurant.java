/*
 * Immutable restaurant suggestion row with an icon resource, two flags, an image URL, seven
 * strings in all and six visibility ints. Instances come only from the nested builder, whose build
 * requires the icon, both flags and every visibility while leaving the strings optional. Each
 * getter returns one stored field, and equals and hashCode cover all sixteen fields.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

final class AutocompleteRestaurant extends AutoCompleteItem {

    private final int icon;
    private final boolean cropImage;
    private final boolean predictiveSuggestion;
    private final String imageUrl;
    private final String text;
    private final String detailText;
    private final int detailTextVisibility;
    private final String estimateText;
    private final int estimateTextVisibility;
    private final String preOrderText;
    private final int preOrderTextVisibility;
    private final int gotoTextVisibility;
    private final int newTextVisibility;
    private final String ratingsText;
    private final int ratingsVisibility;
    private final String whenForText;

    /**
     * Private; reached only through the builder's build.
     */
    private AutocompleteRestaurant(int icon, boolean cropImage, boolean predictiveSuggestion, String imageUrl,
                                   String text, String detailText, int detailTextVisibility, String estimateText,
                                   int estimateTextVisibility, String preOrderText, int preOrderTextVisibility,
                                   int gotoTextVisibility, int newTextVisibility, String ratingsText,
                                   int ratingsVisibility, String whenForText) {
        this.icon = icon;
        this.cropImage = cropImage;
        this.predictiveSuggestion = predictiveSuggestion;
        this.imageUrl = imageUrl;
        this.text = text;
        this.detailText = detailText;
        this.detailTextVisibility = detailTextVisibility;
        this.estimateText = estimateText;
        this.estimateTextVisibility = estimateTextVisibility;
        this.preOrderText = preOrderText;
        this.preOrderTextVisibility = preOrderTextVisibility;
        this.gotoTextVisibility = gotoTextVisibility;
        this.newTextVisibility = newTextVisibility;
        this.ratingsText = ratingsText;
        this.ratingsVisibility = ratingsVisibility;
        this.whenForText = whenForText;
    }

    /**
     * Returns the icon resource id from setIconResId, which build requires.
     */
    @Override
    public int getIconResId() {
        return icon;
    }

    /**
     * Returns the cropImage flag, which the builder fills through setShowImage.
     */
    @Override
    public boolean isClickable() {
        return cropImage;
    }

    /**
     * Returns the predictiveSuggestion flag, filled through setHighlighted.
     */
    @Override
    public boolean isHighlighted() {
        return predictiveSuggestion;
    }

    /**
     * Returns imageUrl as set, possibly null.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns text, filled through setName, which may be null.
     */
    @Override
    public String getName() {
        return text;
    }

    /**
     * Returns detailText; its visibility is read through getClosedVisibility.
     */
    @Override
    public String getType() {
        return detailText;
    }

    /**
     * Returns detailTextVisibility, filled through setDetailTextVisibility.
     */
    @Override
    public int getClosedVisibility() {
        return detailTextVisibility;
    }

    /**
     * Returns estimateText; its visibility is read through getEstimateVisibility.
     */
    @Override
    public String getAddress() {
        return estimateText;
    }

    /**
     * Returns estimateTextVisibility, filled through setEstimateVisibility.
     */
    @Override
    public int getEstimateVisibility() {
        return estimateTextVisibility;
    }

    /**
     * Returns preOrderText; its visibility is read through getPickupVisibility and filled by
     * setPickupVisibility.
     */
    @Override
    public String getTimeText() {
        return preOrderText;
    }

    @Override
    public int getPickupVisibility() {
        return preOrderTextVisibility;
    }

    /**
     * Returns gotoTextVisibility, filled through setDeliveryVisibility.
     */
    @Override
    public int getDeliveryVisibility() {
        return gotoTextVisibility;
    }

    /**
     * Returns newTextVisibility, filled through setPriceVisibility.
     */
    @Override
    public int getPriceVisibility() {
        return newTextVisibility;
    }

    /**
     * Returns ratingsText, filled through setDistance; its visibility comes from
     * getRatingVisibility.
     */
    @Override
    public String getDistance() {
        return ratingsText;
    }

    /**
     * Returns ratingsVisibility, filled through setRatingVisibility.
     */
    @Override
    public int getRatingVisibility() {
        return ratingsVisibility;
    }

    /**
     * Returns whenForText, filled through setSubtitle.
     */
    @Override
    public String getSubtitle() {
        return whenForText;
    }

    /**
     * Lists fields under their own names, not the getter names; a null string prints as "null".
     */
    @Override
    public String toString() {
        return "AutocompleteRestaurant{icon=" + icon + ", cropImage=" + cropImage + ", predictiveSuggestion="
                + predictiveSuggestion + ", imageUrl=" + imageUrl + ", text=" + text + ", detailText=" + detailText
                + ", detailTextVisibility=" + detailTextVisibility + ", estimateText=" + estimateText
                + ", estimateTextVisibility=" + estimateTextVisibility + ", preOrderText=" + preOrderText
                + ", preOrderTextVisibility=" + preOrderTextVisibility + ", gotoTextVisibility=" + gotoTextVisibility
                + ", newTextVisibility=" + newTextVisibility + ", ratingsText=" + ratingsText
                + ", ratingsVisibility=" + ratingsVisibility + ", whenForText=" + whenForText + "}";
    }

    /**
     * Fields are compared through AutoCompleteItem getters, so an equal object may be any
     * AutoCompleteItem. Each string is compared null-safely because the builder lets it stay null,
     * while ints and booleans use ==. The pairing follows the getter mapping: for example,
     * estimateText is matched against getAddress and gotoTextVisibility against
     * getDeliveryVisibility.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteItem) {
            AutoCompleteItem that = (AutoCompleteItem) o;
            return icon == that.getIconResId()
                    && cropImage == that.isClickable()
                    && predictiveSuggestion == that.isHighlighted()
                    && (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl()))
                    && (text == null ? that.getName() == null : text.equals(that.getName()))
                    && (detailText == null ? that.getType() == null : detailText.equals(that.getType()))
                    && detailTextVisibility == that.getClosedVisibility()
                    && (estimateText == null ? that.getAddress() == null
                            : estimateText.equals(that.getAddress()))
                    && estimateTextVisibility == that.getEstimateVisibility()
                    && (preOrderText == null ? that.getTimeText() == null
                            : preOrderText.equals(that.getTimeText()))
                    && preOrderTextVisibility == that.getPickupVisibility()
                    && gotoTextVisibility == that.getDeliveryVisibility()
                    && newTextVisibility == that.getPriceVisibility()
                    && (ratingsText == null ? that.getDistance() == null
                            : ratingsText.equals(that.getDistance()))
                    && ratingsVisibility == that.getRatingVisibility()
                    && (whenForText == null ? that.getSubtitle() == null
                            : whenForText.equals(that.getSubtitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over all sixteen fields in constructor
        // order. Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
        // uses, and null strings contribute 0. Example: h is 1 before the first step, becomes
        // 1000003 after multiplying, and then icon is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= cropImage ? 1231 : 1237;
        h *= 1000003;
        h ^= predictiveSuggestion ? 1231 : 1237;
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (detailText == null) ? 0 : detailText.hashCode();
        h *= 1000003;
        h ^= detailTextVisibility;
        h *= 1000003;
        h ^= (estimateText == null) ? 0 : estimateText.hashCode();
        h *= 1000003;
        h ^= estimateTextVisibility;
        h *= 1000003;
        h ^= (preOrderText == null) ? 0 : preOrderText.hashCode();
        h *= 1000003;
        h ^= preOrderTextVisibility;
        h *= 1000003;
        h ^= gotoTextVisibility;
        h *= 1000003;
        h ^= newTextVisibility;
        h *= 1000003;
        h ^= (ratingsText == null) ? 0 : ratingsText.hashCode();
        h *= 1000003;
        h ^= ratingsVisibility;
        h *= 1000003;
        h ^= (whenForText == null) ? 0 : whenForText.hashCode();
        return h;
    }

    /**
     * Every field is either boxed or a String and starts null; build treats the Integer and
     * Boolean fields as required and the String fields as optional.
     */
    static final class AutocompleteRestaurantBuilder extends AutoCompleteItem.RestaurantSuggestionBuilder {

        private Integer icon;
        private Boolean cropImage;
        private Boolean predictiveSuggestion;
        private String imageUrl;
        private String text;
        private String detailText;
        private Integer detailTextVisibility;
        private String estimateText;
        private Integer estimateTextVisibility;
        private String preOrderText;
        private Integer preOrderTextVisibility;
        private Integer gotoTextVisibility;
        private Integer newTextVisibility;
        private String ratingsText;
        private Integer ratingsVisibility;
        private String whenForText;

        /**
         * Primitive parameters are boxed on assignment, so once a setter has run, its field counts
         * as set, even for a value of 0 or false.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setIconResId(int icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setShowImage(boolean cropImage) {
            // The value passed here is what isClickable later returns.
            this.cropImage = cropImage;
            return this;
        }

        /**
         * Fills predictiveSuggestion, which isHighlighted returns and which, like both flags,
         * build requires.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setHighlighted(boolean predictiveSuggestion) {
            this.predictiveSuggestion = predictiveSuggestion;
            return this;
        }

        /**
         * imageUrl is optional; build passes it on even when it was never set.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setName(String text) {
            this.text = text;
            return this;
        }

        /**
         * Fills detailTextVisibility, which build requires and getClosedVisibility returns.
         */
        public AutoCompleteItem.RestaurantSuggestionBuilder setDetailTextVisibility(int visibility) {
            detailTextVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setEstimateVisibility(int visibility) {
            estimateTextVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setPickupVisibility(int visibility) {
            preOrderTextVisibility = visibility;
            return this;
        }

        /**
         * Stores gotoTextVisibility; both it and the newTextVisibility set by setPriceVisibility
         * must be set before build.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setDeliveryVisibility(int visibility) {
            gotoTextVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setPriceVisibility(int visibility) {
            newTextVisibility = visibility;
            return this;
        }

        /**
         * Stores into ratingsText, which getDistance returns and build accepts as null.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setDistance(String ratingsText) {
            this.ratingsText = ratingsText;
            return this;
        }

        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setRatingVisibility(int visibility) {
            ratingsVisibility = visibility;
            return this;
        }

        /**
         * whenForText is optional and is what getSubtitle returns.
         */
        @Override
        public AutoCompleteItem.RestaurantSuggestionBuilder setSubtitle(String whenForText) {
            this.whenForText = whenForText;
            return this;
        }

        @Override
        public AutoCompleteItem build() {
            // Checks run in declaration order, and all missing names are collected before one
            // exception is thrown; with only icon and cropImage set, the message lists
            // predictiveSuggestion detailTextVisibility estimateTextVisibility
            // preOrderTextVisibility gotoTextVisibility newTextVisibility ratingsVisibility.
            String missing = "";
            if (icon == null) {
                missing = missing + " icon";
            }
            if (cropImage == null) {
                missing = missing + " cropImage";
            }
            if (predictiveSuggestion == null) {
                missing = missing + " predictiveSuggestion";
            }
            if (detailTextVisibility == null) {
                missing = missing + " detailTextVisibility";
            }
            if (estimateTextVisibility == null) {
                missing = missing + " estimateTextVisibility";
            }
            if (preOrderTextVisibility == null) {
                missing = missing + " preOrderTextVisibility";
            }
            if (gotoTextVisibility == null) {
                missing = missing + " gotoTextVisibility";
            }
            if (newTextVisibility == null) {
                missing = missing + " newTextVisibility";
            }
            if (ratingsVisibility == null) {
                missing = missing + " ratingsVisibility";
            }
            // An empty missing string means every required field was set.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing in this call depends on the checks above, which have thrown if any boxed
            // field was still null. The String fields are passed on as set, null included.
            return new AutocompleteRestaurant(icon, cropImage, predictiveSuggestion, imageUrl, text, detailText,
                    detailTextVisibility, estimateText, estimateTextVisibility, preOrderText, preOrderTextVisibility,
                    gotoTextVisibility, newTextVisibility, ratingsText, ratingsVisibility, whenForText);
        }

    }

}
