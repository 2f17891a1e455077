/*
 * Holds an immutable badge display state together with the builder that creates it. The builder
 * keeps each value in a nullable field, so an unset property stays null. build gathers the names
 * of every unset property and throws if any are missing, and only otherwise calls the private
 * constructor. Instances compare equal to any ReviewBadgesModel with the same ten getter values,
 * and hashCode mixes exactly those fields, so the two stay consistent.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges;

final class AutoValueReviewBadgesModel extends ReviewBadgesModel {
    /**
     * The visibility fields hold whatever int the builder was given; no range is checked here.
     */
    private final int badgesViewVisibility;
    private final int newDinerTextVisibility;
    /**
     * Never null in a built instance, because the setter rejects null and build requires a value.
     */
    private final String newDinerText;
    private final int regularTextVisibility;
    private final int regularIconVisibility;
    private final int topReviewerTextVisibility;
    private final int topReviewerIconVisibility;
    private final int numReviewsTextVisibility;
    private final String numReviewsText;
    private final int numReviewsIconVisibility;

    /**
     * Private, so the nested builder is the only way to get an instance, and its checks always run
     * first.
     */
    private AutoValueReviewBadgesModel(final int badgesViewVisibility,
                   final int newDinerTextVisibility,
                   final String newDinerText,
                   final int regularTextVisibility,
                   final int regularIconVisibility,
                   final int topReviewerTextVisibility,
                   final int topReviewerIconVisibility,
                   final int numReviewsTextVisibility,
                   final String numReviewsText,
                   final int numReviewsIconVisibility) {
        this.badgesViewVisibility = badgesViewVisibility;
        this.newDinerTextVisibility = newDinerTextVisibility;
        this.newDinerText = newDinerText;
        this.regularTextVisibility = regularTextVisibility;
        this.regularIconVisibility = regularIconVisibility;
        this.topReviewerTextVisibility = topReviewerTextVisibility;
        this.topReviewerIconVisibility = topReviewerIconVisibility;
        this.numReviewsTextVisibility = numReviewsTextVisibility;
        this.numReviewsText = numReviewsText;
        this.numReviewsIconVisibility = numReviewsIconVisibility;
    }

    @Override
    public int getBadgesViewVisibility() {
        return badgesViewVisibility;
    }

    @Override
    public int getNewDinerTextVisibility() {
        return newDinerTextVisibility;
    }

    @Override
    public String getNewDinerText() {
        return newDinerText;
    }

    @Override
    public int getRegularTextVisibility() {
        return regularTextVisibility;
    }

    @Override
    public int getRegularIconVisibility() {
        return regularIconVisibility;
    }

    @Override
    public int getTopReviewerTextVisibility() {
        return topReviewerTextVisibility;
    }

    @Override
    public int getTopReviewerIconVisibility() {
        return topReviewerIconVisibility;
    }

    @Override
    public int getNumReviewsTextVisibility() {
        return numReviewsTextVisibility;
    }

    @Override
    public String getNumReviewsText() {
        return numReviewsText;
    }

    @Override
    public int getNumReviewsIconVisibility() {
        return numReviewsIconVisibility;
    }

    /**
     * Most labels use the reviewBadge-prefixed names, the same names build reports as missing, not
     * the field names.
     */
    @Override
    public String toString() {
        return "ReviewBadgesModel{badgesViewVisibility=" + badgesViewVisibility
                + ", reviewBadgeNewDinerTextVisibility=" + newDinerTextVisibility
                + ", reviewBadgeNewDinerText=" + newDinerText
                + ", reviewBadgeRegularTextVisibility=" + regularTextVisibility
                + ", reviewBadgeRegularIconVisibility=" + regularIconVisibility
                + ", reviewBadgeTopReviewerTextVisibility=" + topReviewerTextVisibility
                + ", reviewBadgeTopReviewerIconVisibility=" + topReviewerIconVisibility
                + ", reviewBadgeNumReviewsTextVisibility=" + numReviewsTextVisibility
                + ", reviewBadgeNumReviewsText=" + numReviewsText
                + ", reviewBadgeNumReviewsIconVisibility=" + numReviewsIconVisibility + "}";
    }

    /**
     * Accepts any ReviewBadgesModel implementation and reads the other side through its getters.
     * The strings are compared with equals on this side's values, which the builder guarantees are
     * non-null, so a null string from another implementation just gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReviewBadgesModel) {
            ReviewBadgesModel that = (ReviewBadgesModel) o;
            return this.badgesViewVisibility == that.getBadgesViewVisibility()
                    && this.newDinerTextVisibility == that.getNewDinerTextVisibility()
                    && this.newDinerText.equals(that.getNewDinerText())
                    && this.regularTextVisibility == that.getRegularTextVisibility()
                    && this.regularIconVisibility == that.getRegularIconVisibility()
                    && this.topReviewerTextVisibility == that.getTopReviewerTextVisibility()
                    && this.topReviewerIconVisibility == that.getTopReviewerIconVisibility()
                    && this.numReviewsTextVisibility == that.getNumReviewsTextVisibility()
                    && this.numReviewsText.equals(that.getNumReviewsText())
                    && this.numReviewsIconVisibility == that.getNumReviewsIconVisibility();
        }
        return false;
    }

    /**
     * Starting from 1, each step multiplies by 1000003 and then XORs in the next field, in the
     * same order equals uses. For example, with badgesViewVisibility equal to View.VISIBLE, which
     * is 0, the hash after the first field stays 1000003. Int overflow wraps, which is harmless
     * for hashing, and the string fields add their own hashCode.
     */
    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= badgesViewVisibility;
        hash *= 1000003;
        hash ^= newDinerTextVisibility;
        hash *= 1000003;
        hash ^= newDinerText.hashCode();
        hash *= 1000003;
        hash ^= regularTextVisibility;
        hash *= 1000003;
        hash ^= regularIconVisibility;
        hash *= 1000003;
        hash ^= topReviewerTextVisibility;
        hash *= 1000003;
        hash ^= topReviewerIconVisibility;
        hash *= 1000003;
        hash ^= numReviewsTextVisibility;
        hash *= 1000003;
        hash ^= numReviewsText.hashCode();
        hash *= 1000003;
        hash ^= numReviewsIconVisibility;
        return hash;
    }

    /**
     * Every setter returns this so the calls can be chained, and build leaves the builder's state
     * unchanged, so a second build returns another equal instance.
     */
    static final class AutoValueReviewBadgesModelBuilder extends ReviewBadgesModelBuilder {
        /**
         * Boxed Integer instead of int, so null can mean "never set" and build can tell it apart
         * from a real value such as 0.
         */
        private Integer badgesViewVisibility;
        private Integer newDinerTextVisibility;
        private String newDinerText;
        private Integer regularTextVisibility;
        private Integer regularIconVisibility;
        private Integer topReviewerTextVisibility;
        private Integer topReviewerIconVisibility;
        private Integer numReviewsTextVisibility;
        private String numReviewsText;
        private Integer numReviewsIconVisibility;

        @Override
        public ReviewBadgesModelBuilder setBadgesViewVisibility(final int badgesViewVisibility) {
            this.badgesViewVisibility = badgesViewVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setNewDinerTextVisibility(final int newDinerTextVisibility) {
            this.newDinerTextVisibility = newDinerTextVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setNewDinerText(String newDinerText) {
            // Rejects null as soon as it is passed, with the property name in the message, so
            // build never sees a null it did not mean.
            if (newDinerText == null) {
                throw new NullPointerException("Null reviewBadgeNewDinerText");
            }
            this.newDinerText = newDinerText;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setRegularTextVisibility(final int regularTextVisibility) {
            this.regularTextVisibility = regularTextVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setRegularIconVisibility(final int regularIconVisibility) {
            this.regularIconVisibility = regularIconVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setTopReviewerTextVisibility(final int topReviewerTextVisibility) {
            this.topReviewerTextVisibility = topReviewerTextVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setTopReviewerIconVisibility(final int topReviewerIconVisibility) {
            this.topReviewerIconVisibility = topReviewerIconVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setNumReviewsTextVisibility(final int numReviewsTextVisibility) {
            this.numReviewsTextVisibility = numReviewsTextVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setNumReviewsText(String numReviewsText) {
            // Same immediate null check as newDinerText; an empty string is accepted, and the
            // mapper uses "" when no count text applies.
            if (numReviewsText == null) {
                throw new NullPointerException("Null reviewBadgeNumReviewsText");
            }
            this.numReviewsText = numReviewsText;
            return this;
        }

        @Override
        public ReviewBadgesModelBuilder setNumReviewsIconVisibility(final int numReviewsIconVisibility) {
            this.numReviewsIconVisibility = numReviewsIconVisibility;
            return this;
        }

        @Override
        public ReviewBadgesModel build() {
            // Each unset property appends a space and its name. For example, if only
            // numReviewsText and numReviewsIconVisibility were skipped, the message reads "Missing
            // required properties: reviewBadgeNumReviewsText reviewBadgeNumReviewsIconVisibility".
            String missing = "";
            if (this.badgesViewVisibility == null) {
                missing += " badgesViewVisibility";
            }
            if (this.newDinerTextVisibility == null) {
                missing += " reviewBadgeNewDinerTextVisibility";
            }
            if (this.newDinerText == null) {
                missing += " reviewBadgeNewDinerText";
            }
            if (this.regularTextVisibility == null) {
                missing += " reviewBadgeRegularTextVisibility";
            }
            if (this.regularIconVisibility == null) {
                missing += " reviewBadgeRegularIconVisibility";
            }
            if (this.topReviewerTextVisibility == null) {
                missing += " reviewBadgeTopReviewerTextVisibility";
            }
            if (this.topReviewerIconVisibility == null) {
                missing += " reviewBadgeTopReviewerIconVisibility";
            }
            if (this.numReviewsTextVisibility == null) {
                missing += " reviewBadgeNumReviewsTextVisibility";
            }
            if (this.numReviewsText == null) {
                missing += " reviewBadgeNumReviewsText";
            }
            if (this.numReviewsIconVisibility == null) {
                missing += " reviewBadgeNumReviewsIconVisibility";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Auto-unboxing the Integer fields cannot hit null here, because any unset field has
            // already made build throw.
            return new AutoValueReviewBadgesModel(
                    this.badgesViewVisibility,
                    this.newDinerTextVisibility,
                    this.newDinerText,
                    this.regularTextVisibility,
                    this.regularIconVisibility,
                    this.topReviewerTextVisibility,
                    this.topReviewerIconVisibility,
                    this.numReviewsTextVisibility,
                    this.numReviewsText,
                    this.numReviewsIconVisibility);
        }
    }

}
