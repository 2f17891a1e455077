/*
 * Final summary whose constructor forwards the seven paging, review and score values to
 * ReviewPageValue unchanged and in order.
 */
package com.garvotia.review.model;

import java.util.List;

final class ReviewSummaryImpl extends ReviewPageValue {
    ReviewSummaryImpl(Long totalCount, Integer totalPages, Integer currentPage, Review dinerReviewDetail, List<Review> reviews, Double restaurantScore, Integer ratingCount) {
        super(totalCount, totalPages, currentPage, dinerReviewDetail, reviews, restaurantScore, ratingCount);
    }
}
