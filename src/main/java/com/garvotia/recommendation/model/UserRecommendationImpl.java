/*
 * Final subclass that UserRecommendationBase's adapter instantiates on read. It adds nothing and
 * passes all six values unchanged to the base constructor.
 */
package com.garvotia.recommendation.model;

import java.util.List;

final class UserRecommendationImpl extends UserRecommendationBase {
    UserRecommendationImpl(String userId, String primaryReason, String secondaryReason, Integer rank, String recommendationTypeCode, List<RestaurantRecommendation2> restaurantRecommendationV2List) {
        super(userId, primaryReason, secondaryReason, rank, recommendationTypeCode, restaurantRecommendationV2List);
    }
}
