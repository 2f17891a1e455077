/*
 * Final subclass of AutoReviewDataValue forwarding a ReviewSummary2 and a list of FacetedRating
 * unchanged.
 */
package com.garvotia.search.json;

import com.garvotia.restaurant.model.ReviewSummary2;

import java.util.List;

final class SearchSuggestionImpl extends AutoReviewDataValue {

    SearchSuggestionImpl(ReviewSummary2 reviewData, List<FacetedRating> aspectRatings) {
        super(reviewData, aspectRatings);
    }
}
