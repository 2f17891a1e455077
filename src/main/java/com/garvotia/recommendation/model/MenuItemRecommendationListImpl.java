/*
 * Final subclass of AbstractRecommendationFeedback that adds nothing and passes user id,
 * restaurant id, reason code, reason text and the item list straight to the superclass.
 */
package com.garvotia.recommendation.model;

import java.util.List;

/**
 * @see AbstractRecommendationFeedback
 */
final class MenuItemRecommendationListImpl extends AbstractRecommendationFeedback {
    MenuItemRecommendationListImpl(String userId, String restaurantId, String reasonCode, String recommendationReason, List<MenuItemRecommendation2> menuItemRecommendationList) {
        super(userId, restaurantId, reasonCode, recommendationReason, menuItemRecommendationList);
    }
}
