/*
 * Declares the view model for the header row of the reviews list; create wraps the given text in a
 * ReviewsHeaderModelValue typed REVIEWS_HEADER, which rejects null text.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.reviewsHeader;

import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewItemType;
import com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ReviewsItem;

public abstract class ReviewsHeaderModel implements ReviewsItem {

    public abstract String getReviewsText();

    public static ReviewsHeaderModel create(String reviewsText) {
        return new ReviewsHeaderModelValue(ReviewItemType.REVIEWS_HEADER, reviewsText);
    }
}
