/*
 * Package-private final class whose only constructor forwards the id, summary and SortOption2 list
 * to ReviewGroupValue in that order.
 */
package com.garvotia.review.model;

import com.garvotia.checkout.model2.SortOption2;

import java.util.List;

final class RestaurantReviewsImpl extends ReviewGroupValue {
    RestaurantReviewsImpl(String restaurantId, ReviewSummary reviewSummary, List<SortOption2> restaurants) {
        super(restaurantId, reviewSummary, restaurants);
    }
}
