/*
 * Pairs a search identifier with the list of per-restaurant menu recommendations it produced, as
 * an immutable holder behind the getters of MenuItemRecommendationsResult. The list is mandatory
 * and the identifier optional, and equality and hashing cover both.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class MenuItemRecommendationResponse extends MenuItemRecommendationsResult {
    private final String searchId;
    private final List<RestaurantMenuRecommendation> menuItemRecommendationResult;

    MenuItemRecommendationResponse(String searchId, List<RestaurantMenuRecommendation> menuItemRecommendationResult) {
        this.searchId = searchId;
        // The list must not be null, which lets equals and hashCode call it without a check. The
        // list is stored as given, not copied, and searchId may be null.
        if (menuItemRecommendationResult == null) {
            throw new NullPointerException("Null menuItemRecommendationResult");
        }
        this.menuItemRecommendationResult = menuItemRecommendationResult;
    }

    @Override
    @SerializedName("search_id")
    public String getSearchId() {
        return searchId;
    }

    @Override
    @SerializedName("menu_item_recommendations_result")
    public List<RestaurantMenuRecommendation> getMenuItemRecommendationsResult() {
        return menuItemRecommendationResult;
    }

    @Override
    public String toString() {
        return "MenuItemRecommendationResponseModel{searchId=" + searchId + ", menuItemRecommendationResult=" + menuItemRecommendationResult + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any MenuItemRecommendationsResult with equal values, comparing lists element by
        // element in order through List.equals.
        if (o instanceof MenuItemRecommendationsResult) {
            MenuItemRecommendationsResult that = (MenuItemRecommendationsResult) o;
            return (searchId == null ? that.getSearchId() == null : searchId.equals(that.getSearchId()))
                    && menuItemRecommendationResult.equals(that.getMenuItemRecommendationsResult());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (searchId == null) ? 0 : searchId.hashCode();
        h *= 1000003;
        h ^= menuItemRecommendationResult.hashCode();
        return h;
    }
}
