/*
 * Holds one recommended menu item: identifier, item-specific reason, score, name, description and
 * price. These are fixed at construction in final fields and exposed through getters that
 * implement the accessors declared by MenuItemRecommendation2. Equality and hashing both work over
 * these six values, so any MenuItemRecommendation2 whose getters report the same values compares
 * equal to this one.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.Money;

public abstract class MenuItemRecommendation extends MenuItemRecommendation2 {
    private final String menuItemId;
    private final String itemSpecificReason;
    private final Double recommendationScore;
    private final String menuItemName;
    private final String menuItemDescription;
    private final Money menuItemPrice;

    /**
     * Package-private, so instances come from subclasses in this package; no argument is checked,
     * and every field may be null.
     */
    MenuItemRecommendation(String menuItemId, String itemSpecificReason, Double recommendationScore, String menuItemName, String menuItemDescription, Money menuItemPrice) {
        this.menuItemId = menuItemId;
        this.itemSpecificReason = itemSpecificReason;
        this.recommendationScore = recommendationScore;
        this.menuItemName = menuItemName;
        this.menuItemDescription = menuItemDescription;
        this.menuItemPrice = menuItemPrice;
    }

    @Override
    @SerializedName("menu_item_id")
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    @SerializedName("item_specific_reason")
    public String getItemSpecificReason() {
        return itemSpecificReason;
    }

    @Override
    @SerializedName("recommendation_score")
    public Double getRecommendationScore() {
        return recommendationScore;
    }

    @Override
    @SerializedName("menu_item_name")
    public String getMenuItemName() {
        return menuItemName;
    }

    @Override
    @SerializedName("menu_item_description")
    public String getMenuItemDescription() {
        return menuItemDescription;
    }

    @Override
    @SerializedName("menu_item_price")
    public Money getMenuItemPrice() {
        return menuItemPrice;
    }

    /**
     * Lists all six fields, with nulls printed as the text null.
     */
    @Override
    public String toString() {
        return "MenuItemRecommendResponseModel{menuItemId=" + menuItemId + ", itemSpecificReason=" + itemSpecificReason + ", recommendationScore="
                + recommendationScore + ", menuItemName=" + menuItemName + ", menuItemDescription=" + menuItemDescription + ", menuItemPrice=" + menuItemPrice + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuItemRecommendation2, not only this class, and reads the other side
        // through its getters, so a different implementation with matching values is equal.
        if (o instanceof MenuItemRecommendation2) {
            MenuItemRecommendation2 that = (MenuItemRecommendation2) o;
            // Each field is compared null-safely: two nulls match, a null and a value do not. The
            // score uses Double.equals, which treats NaN as equal to NaN and 0.0 as different from
            // -0.0.
            return (menuItemId == null ? that.getMenuItemId() == null : menuItemId.equals(that.getMenuItemId()))
                    && (itemSpecificReason == null ? that.getItemSpecificReason() == null : itemSpecificReason.equals(that.getItemSpecificReason()))
                    && (recommendationScore == null ? that.getRecommendationScore() == null : recommendationScore.equals(that.getRecommendationScore()))
                    && (menuItemName == null ? that.getMenuItemName() == null : menuItemName.equals(that.getMenuItemName()))
                    && (menuItemDescription == null ? that.getMenuItemDescription() == null : menuItemDescription.equals(that.getMenuItemDescription()))
                    && (menuItemPrice == null ? that.getMenuItemPrice() == null : menuItemPrice.equals(that.getMenuItemPrice()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, multiplying by 1000003 and XOR-ing in
        // each hash, with null counted as 0; int overflow just wraps. Example: after the first
        // step h is 1000003, and a menuItemId hashing to 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (menuItemId == null) ? 0 : menuItemId.hashCode();
        h *= 1000003;
        h ^= (itemSpecificReason == null) ? 0 : itemSpecificReason.hashCode();
        h *= 1000003;
        h ^= (recommendationScore == null) ? 0 : recommendationScore.hashCode();
        h *= 1000003;
        h ^= (menuItemName == null) ? 0 : menuItemName.hashCode();
        h *= 1000003;
        h ^= (menuItemDescription == null) ? 0 : menuItemDescription.hashCode();
        h *= 1000003;
        h ^= (menuItemPrice == null) ? 0 : menuItemPrice.hashCode();
        return h;
    }
}
