/*
 * Final subclass of RecommendationsSearchResultValue that forwards a search id and its
 * per-restaurant recommendation list unchanged.
 */
package com.garvotia.recommendation.model;

import java.util.List;

final class SearchRecommendationsResultImpl extends RecommendationsSearchResultValue {
    SearchRecommendationsResultImpl(String searchId, List<RestaurantMenuRecommendation> menuItemRecommendationsResult) {
        super(searchId, menuItemRecommendationsResult);
    }
}
