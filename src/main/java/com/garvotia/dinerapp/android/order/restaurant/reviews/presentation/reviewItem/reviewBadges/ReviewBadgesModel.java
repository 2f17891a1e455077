/*
 * Defines the badge display state read by ReviewBadgesView: ten values, eight of them Android
 * visibility ints and two of them label strings. Instances come only from builder(), whose
 * implementation requires every property before build succeeds.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewItem.reviewBadges;

public abstract class ReviewBadgesModel {
    public abstract int getBadgesViewVisibility();
    public abstract int getNewDinerTextVisibility();
    public abstract String getNewDinerText();
    public abstract int getRegularTextVisibility();
    public abstract int getRegularIconVisibility();
    public abstract int getTopReviewerTextVisibility();
    public abstract int getTopReviewerIconVisibility();
    public abstract int getNumReviewsTextVisibility();
    public abstract String getNumReviewsText();
    public abstract int getNumReviewsIconVisibility();

    /**
     * Returns a new, empty builder on each call. All ten setters must be called before build,
     * otherwise build throws IllegalStateException naming the missing properties, and both string
     * setters reject null right away.
     */
    public static ReviewBadgesModelBuilder builder() {
        return new AutoValueReviewBadgesModel.AutoValueReviewBadgesModelBuilder();
    }

    /**
     * The setter chain the mapper uses; each setter returns the builder, so the whole model is
     * assembled in one expression that ends with build.
     */
    public abstract static class ReviewBadgesModelBuilder {
        public abstract ReviewBadgesModelBuilder setBadgesViewVisibility(int badgesViewVisibility);
        public abstract ReviewBadgesModelBuilder setNewDinerTextVisibility(int newDinerTextVisibility);
        public abstract ReviewBadgesModelBuilder setNewDinerText(String newDinerText);
        public abstract ReviewBadgesModelBuilder setRegularTextVisibility(int regularTextVisibility);
        public abstract ReviewBadgesModelBuilder setRegularIconVisibility(int regularIconVisibility);
        public abstract ReviewBadgesModelBuilder setTopReviewerTextVisibility(int topReviewerTextVisibility);
        public abstract ReviewBadgesModelBuilder setTopReviewerIconVisibility(int topReviewerIconVisibility);
        public abstract ReviewBadgesModelBuilder setNumReviewsTextVisibility(int numReviewsTextVisibility);
        public abstract ReviewBadgesModelBuilder setNumReviewsText(String numReviewsText);
        public abstract ReviewBadgesModelBuilder setNumReviewsIconVisibility(int numReviewsIconVisibility);
        public abstract ReviewBadgesModel build();
    }

}
