/*
 * Package-private final subclass of MenuItemRecommendationValue that adds no state and passes its
 * six values, price included, unchanged to the superclass constructor.
 */
package com.garvotia.recommendation.model;

import com.garvotia.restaurant.model.Money;

/**
 * @see MenuItemRecommendationValue
 */
final class MenuItemRecommendationImpl extends MenuItemRecommendationValue {
    MenuItemRecommendationImpl(String menuItemId, String itemSpecificReason, Double recommendationScore, String menuItemName, String menuItemDescription, Money menuItemPrice) {
        super(menuItemId, itemSpecificReason, recommendationScore, menuItemName, menuItemDescription, menuItemPrice);
    }
}
