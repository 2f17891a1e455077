/*
 * Final review that ReviewBase's adapter creates for each JSON object it reads; its constructor
 * passes all eleven values on in the same order.
 */
package com.garvotia.review.model;

import java.util.List;

final class ReviewImpl extends ReviewBase {
    ReviewImpl(String content, String reviewer, String starRating, String dinerType, Integer reviewCount, Long reviewCreatedDate, Long reviewerLastOrderFromCustomerDate, String id, String sentiment, List<ReviewResponse> responses, List<MenuItem2> menuItems) {
        super(content, reviewer, starRating, dinerType, reviewCount, reviewCreatedDate, reviewerLastOrderFromCustomerDate, id, sentiment, responses, menuItems);
    }
}
