/*
 * Immutable value implementation of RatingFacetsItem. It holds the rating, formatted count, three
 * facet strings, header description text and color, and two visibility values. The constructor
 * rejects null for the item type and every string, checking in parameter order, so the first null
 * found names the exception. equals accepts any RatingFacetsItem and compares through its getters,
 * and hashCode folds the same fields in the same order, which keeps the two consistent.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;

final class RatingFacetsItemImpl extends RatingFacetsItem {
    /**
     * Non-null and set once in the constructor, like every field in this class.
     */
    private final ReviewItemType itemType;
    private final float rating;
    private final String ratingCount;
    private final String facetFoodQuality;
    private final String facetDeliverySpeed;
    private final String facetOrderAccuracy;
    private final String ratingFacetsHeaderDescriptionText;
    private final int ratingFacetsHeaderDescriptionTextColor;
    private final int ratingFacetsSubContainerVisibility;
    private final int ratingFacetsVisibility;

    /**
     * Primitive arguments are stored exactly as given. Only the reference arguments are tested,
     * and each null throws NullPointerException with its own message.
     */
    RatingFacetsItemImpl(ReviewItemType itemType, float rating, String ratingCount, String facetFoodQuality, String facetDeliverySpeed, String facetOrderAccuracy, String ratingFacetsHeaderDescriptionText, int ratingFacetsHeaderDescriptionTextColor, int ratingFacetsSubContainerVisibility, int ratingFacetsVisibility) {
        if (itemType == null) {
            throw new NullPointerException("Null getItemType");
        } else {
            this.itemType = itemType;
            this.rating = rating;
            if (ratingCount == null) {
                throw new NullPointerException("Null ratingCount");
            } else {
                this.ratingCount = ratingCount;
                if (facetFoodQuality == null) {
                    throw new NullPointerException("Null facetFoodQuality");
                } else {
                    this.facetFoodQuality = facetFoodQuality;
                    if (facetDeliverySpeed == null) {
                        throw new NullPointerException("Null facetDeliverySpeed");
                    } else {
                        this.facetDeliverySpeed = facetDeliverySpeed;
                        if (facetOrderAccuracy == null) {
                            throw new NullPointerException("Null facetOrderAccuracy");
                        } else {
                            this.facetOrderAccuracy = facetOrderAccuracy;
                            if (ratingFacetsHeaderDescriptionText == null) {
                                throw new NullPointerException("Null ratingFacetsHeaderDescriptionText");
                            } else {
                                this.ratingFacetsHeaderDescriptionText = ratingFacetsHeaderDescriptionText;
                                this.ratingFacetsHeaderDescriptionTextColor = ratingFacetsHeaderDescriptionTextColor;
                                this.ratingFacetsSubContainerVisibility = ratingFacetsSubContainerVisibility;
                                this.ratingFacetsVisibility = ratingFacetsVisibility;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public ReviewItemType getItemType() {
        return this.itemType;
    }

    @Override
    public float getRating() {
        return this.rating;
    }

    @Override
    public String getRatingCount() {
        return this.ratingCount;
    }

    @Override
    public String getFacetFoodQuality() {
        return this.facetFoodQuality;
    }

    @Override
    public String getFacetDeliverySpeed() {
        return this.facetDeliverySpeed;
    }

    @Override
    public String getFacetOrderAccuracy() {
        return this.facetOrderAccuracy;
    }

    @Override
    public String getRatingFacetsHeaderDescriptionText() {
        return this.ratingFacetsHeaderDescriptionText;
    }

    @Override
    public int getRatingFacetsHeaderDescriptionTextColor() {
        return this.ratingFacetsHeaderDescriptionTextColor;
    }

    @Override
    public int getRatingFacetsSubContainerVisibility() {
        return this.ratingFacetsSubContainerVisibility;
    }

    @Override
    public int getRatingFacetsVisibility() {
        return this.ratingFacetsVisibility;
    }

    /**
     * Lists every field, with the text labelled RestaurantReviewsRatingFacetsModel.
     */
    public String toString() {
        return "RestaurantReviewsRatingFacetsModel{getItemType=" + this.itemType + ", rating=" + this.rating + ", ratingCount=" + this.ratingCount + ", facetFoodQuality=" + this.facetFoodQuality + ", facetDeliverySpeed=" + this.facetDeliverySpeed + ", facetOrderAccuracy=" + this.facetOrderAccuracy + ", ratingFacetsHeaderDescriptionText=" + this.ratingFacetsHeaderDescriptionText + ", ratingFacetsHeaderDescriptionTextColor=" + this.ratingFacetsHeaderDescriptionTextColor + ", ratingFacetsSubContainerVisibility=" + this.ratingFacetsSubContainerVisibility + ", ratingFacetsVisibility=" + this.ratingFacetsVisibility + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Accepts any RatingFacetsItem, not only this class, so another implementation with
            // the same getter values compares equal.
            if (obj instanceof RatingFacetsItem) {
                RatingFacetsItem that = (RatingFacetsItem) obj;
                // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f
                // differ, matching hashCode. Strings are compared with equals called on this
                // object's fields, which the constructor guarantees are non-null.
                if (this.itemType.equals(that.getItemType()) && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating()) && this.ratingCount.equals(that.getRatingCount()) && this.facetFoodQuality.equals(that.getFacetFoodQuality()) && this.facetDeliverySpeed.equals(that.getFacetDeliverySpeed()) && this.facetOrderAccuracy.equals(that.getFacetOrderAccuracy()) && this.ratingFacetsHeaderDescriptionText.equals(that.getRatingFacetsHeaderDescriptionText()) && this.ratingFacetsHeaderDescriptionTextColor == that.getRatingFacetsHeaderDescriptionTextColor() && this.ratingFacetsSubContainerVisibility == that.getRatingFacetsSubContainerVisibility() && this.ratingFacetsVisibility == that.getRatingFacetsVisibility()) {
                    return true;
                }
            }

            // Reached for null, for objects that are not a RatingFacetsItem, and when any field
            // differs.
            return false;
        }
    }

    /**
     * Each step multiplies by 1000003 and then XORs in one field's hash, in the same field order
     * as equals. For example, starting from h = 1, the first step gives 1000003 ^
     * itemType.hashCode().
     */
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.itemType.hashCode();
        // floatToIntBits keeps the hash consistent with equals for NaN and signed zero.
        h = h * 1000003 ^ Float.floatToIntBits(this.rating);
        h = h * 1000003 ^ this.ratingCount.hashCode();
        h = h * 1000003 ^ this.facetFoodQuality.hashCode();
        h = h * 1000003 ^ this.facetDeliverySpeed.hashCode();
        h = h * 1000003 ^ this.facetOrderAccuracy.hashCode();
        h = h * 1000003 ^ this.ratingFacetsHeaderDescriptionText.hashCode();
        // Int fields enter the hash as their raw values.
        h = h * 1000003 ^ this.ratingFacetsHeaderDescriptionTextColor;
        h = h * 1000003 ^ this.ratingFacetsSubContainerVisibility;
        h = h * 1000003 ^ this.ratingFacetsVisibility;
        return h;
    }
}
