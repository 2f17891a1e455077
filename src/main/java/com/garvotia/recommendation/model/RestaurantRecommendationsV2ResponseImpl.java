/*
 * Instantiable final subclass built by the response adapter's read method. It forwards the id and
 * list unchanged.
 */
package com.garvotia.recommendation.model;

import java.util.List;

final class RestaurantRecommendationsV2ResponseImpl extends RestaurantRecommendationsV2Response {
    RestaurantRecommendationsV2ResponseImpl(String responseId, List<RestaurantRecommendation> restaurantRecommendations) {
        super(responseId, restaurantRecommendations);
    }
}
