package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.Money;

/**
 * Represents a menu item recommended to a specific user.
 */
public abstract class MenuItemRecommendation2 {

    /**
     * @return The menu item Id from the vendor's menu.
     */
    @SerializedName(Fields.MENU_ITEM_ID)
    public abstract String getMenuItemId();

    /**
     * @return The reason this menu item should be included in the List.
     */
    @SerializedName(Fields.ITEM_SPECIFIC_REASON)
    public abstract String getItemSpecificReason();

    /**
     * @return The recommendation score.
     */
    @SerializedName(Fields.RECOMMENDATION_SCORE)
    public abstract Double getRecommendationScore();

    /**
     * @return  The menu item name.
     */
    @SerializedName(Fields.MENU_ITEM_NAME)
    public abstract String getMenuItemName();

    /**
     * @return  The menu item description.
     */
    @SerializedName(Fields.MENU_ITEM_DESCRIPTION)
    public abstract String getMenuItemDescription();

    /**
     * @return  The menu item price.
     */
    @SerializedName(Fields.MENU_ITEM_PRICE)
    public abstract Money getMenuItemPrice();

    /**
     * Each call creates a new adapter bound to the given Gson. The adapter class is declared in
     * MenuItemRecommendationValue.
     */
    public static TypeAdapter<MenuItemRecommendation2> typeAdapter(Gson gson) {
        return new MenuItemRecommendationValue.MenuItemRecommendationTypeAdapter(gson);
    }

    private static class Fields {
        private static final String MENU_ITEM_ID = "menu_item_id";
        private static final String ITEM_SPECIFIC_REASON = "item_specific_reason";
        private static final String RECOMMENDATION_SCORE = "recommendation_score";
        private static final String MENU_ITEM_NAME = "menu_item_name";
        private static final String MENU_ITEM_DESCRIPTION = "menu_item_description";
        private static final String MENU_ITEM_PRICE = "menu_item_price";
    }
}
