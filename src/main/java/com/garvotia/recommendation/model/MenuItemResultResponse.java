/*
 * Holds the menu recommendations for one user at one restaurant, with a reason code and reason
 * text, implementing the getters of RestaurantMenuRecommendation. The item list is required and
 * stored as passed; the four string fields may be null. Equality and hashing use all five values
 * in a fixed order.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class MenuItemResultResponse extends RestaurantMenuRecommendation {
    private final String userId;
    private final String restaurantId;
    private final String reasonCode;
    private final String recommendationReason;
    private final List<MenuItemRecommendation2> menuItemRecommendations;

    MenuItemResultResponse(String userId, String restaurantId, String reasonCode, String recommendationReason, List<MenuItemRecommendation2> menuItemRecommendations) {
        this.userId = userId;
        this.restaurantId = restaurantId;
        this.reasonCode = reasonCode;
        this.recommendationReason = recommendationReason;
        // A null list fails at once with NullPointerException, so equals and hashCode can
        // dereference it directly.
        if (menuItemRecommendations == null) {
            throw new NullPointerException("Null menuItemRecommendations");
        }
        this.menuItemRecommendations = menuItemRecommendations;
    }

    @Override
    @SerializedName("user_id")
    public String getUserId() {
        return userId;
    }

    @Override
    @SerializedName("restaurant_id")
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    @SerializedName("reason_code")
    public String getReasonCode() {
        return reasonCode;
    }

    @Override
    @SerializedName("recommendation_reason")
    public String getRecommendationReason() {
        return recommendationReason;
    }

    @Override
    @SerializedName("menu_item_recommendation_list")
    public List<MenuItemRecommendation2> getMenuItemRecommendationList() {
        return menuItemRecommendations;
    }

    @Override
    public String toString() {
        // Prints every field, showing the list through the list's own toString.
        return "MenuItemResultResponseModel{userId=" + userId + ", restaurantId=" + restaurantId + ", reasonCode=" + reasonCode
                + ", recommendationReason=" + recommendationReason + ", menuItemRecommendations=" + menuItemRecommendations + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any RestaurantMenuRecommendation through its getters. The four strings
        // are compared null-safely and the list with List.equals, so element order matters.
        if (o instanceof RestaurantMenuRecommendation) {
            RestaurantMenuRecommendation that = (RestaurantMenuRecommendation) o;
            return (userId == null ? that.getUserId() == null : userId.equals(that.getUserId()))
                    && (restaurantId == null ? that.getRestaurantId() == null : restaurantId.equals(that.getRestaurantId()))
                    && (reasonCode == null ? that.getReasonCode() == null : reasonCode.equals(that.getReasonCode()))
                    && (recommendationReason == null ? that.getRecommendationReason() == null : recommendationReason.equals(that.getRecommendationReason()))
                    && menuItemRecommendations.equals(that.getMenuItemRecommendationList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the five values in equals order, multiplying by 1000003 before XOR-ing in each hash
        // and counting a null string as 0; overflow wraps silently. An empty list hashes to 1
        // under the List contract, so it still changes the result in the last step.
        int h = 1;
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (reasonCode == null) ? 0 : reasonCode.hashCode();
        h *= 1000003;
        h ^= (recommendationReason == null) ? 0 : recommendationReason.hashCode();
        h *= 1000003;
        h ^= menuItemRecommendations.hashCode();
        return h;
    }
}
