/*
 * Holds the immutable header model: the constructor rejects null for both fields, and the class
 * provides value-based toString, equals and hashCode.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;

final class ReviewsHeaderModelValue extends ReviewsHeaderModel {

    private final ReviewItemType itemType;
    private final String reviewsText;

    /**
     * The null checks run in field order, so a null type is reported before a null text.
     */
    ReviewsHeaderModelValue(
            ReviewItemType itemType,
            String reviewsText) {
        if (itemType == null) {
            throw new NullPointerException("Null getItemType");
        }
        this.itemType = itemType;
        if (reviewsText == null) {
            throw new NullPointerException("Null reviewsText");
        }
        this.reviewsText = reviewsText;
    }

    @Override
    public ReviewItemType getItemType() {
        return itemType;
    }

    @Override
    public String getReviewsText() {
        return reviewsText;
    }

    @Override
    public String toString() {
        return "ReviewsHeaderModel{"
                + "getItemType=" + itemType + ", "
                + "reviewsText=" + reviewsText
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ReviewsHeaderModel with the same type and text is equal, read through its getters;
        // other ReviewsItem kinds never are.
        if (o instanceof ReviewsHeaderModel) {
            ReviewsHeaderModel that = (ReviewsHeaderModel) o;
            return this.itemType.equals(that.getItemType())
                    && this.reviewsText.equals(that.getReviewsText());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the two fields in equals' order: multiply by the constant, XOR the type's hash,
        // multiply again, then XOR the text's hash.
        int h = 1;
        h *= 1000003;
        h = h ^ this.itemType.hashCode();
        h *= 1000003;
        h = h ^ this.reviewsText.hashCode();
        return h;
    }

}
