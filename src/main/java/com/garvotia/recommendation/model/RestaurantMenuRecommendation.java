package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One vendor's entry for a user. It holds the user and vendor ids, a reason code, a reason text
 * and the recommended menu items for that vendor.
 */
public abstract class RestaurantMenuRecommendation {

    /**
     * @return The user id.
     */
    @SerializedName(Fields.USER_ID)
    public abstract String getUserId();

    /**
     * @return The vendor Id.
     */
    @SerializedName(Fields.RESTAURANT_ID)
    public abstract String getRestaurantId();

    /**
     * @return The reason code for this vendor.
     */
    @SerializedName(Fields.REASON_CODE)
    public abstract String getReasonCode();

    /**
     * @return The reason why this vendor should be included on the list.
     */
    @SerializedName(Fields.RECOMMENDATION_REASON)
    public abstract String getRecommendationReason();

    /**
     * @return A list of Menu Item recommendations for this vendor.
     */
    @SerializedName(Fields.MENU_ITEM_RECOMMENDATION_LIST)
    public abstract List<MenuItemRecommendation2> getMenuItemRecommendationList();

    // -----------------------------------------------------------------------------------------------------
    //
    //  FACTORY METHODS
    //
    // -----------------------------------------------------------------------------------------------------

    public static TypeAdapter<RestaurantMenuRecommendation> typeAdapter(Gson gson) {
        // Each call creates a new adapter bound to the given Gson. The adapter class is declared
        // in AbstractRecommendationFeedback.
        return new AbstractRecommendationFeedback.RecommendationFeedbackTypeAdapter(gson);
    }

    // -----------------------------------------------------------------------------------------------------
    //
    //  CONSTANTS
    //
    // -----------------------------------------------------------------------------------------------------

    private static class Fields {
        /**
         * These are the JSON key names used by the annotations above. They must stay compile-time
         * constants. Renaming one changes the key declared on its getter.
         */
        private static final String USER_ID = "user_id";
        private static final String RESTAURANT_ID = "restaurant_id";
        private static final String REASON_CODE = "reason_code";
        private static final String RECOMMENDATION_REASON = "recommendation_reason";
        private static final String MENU_ITEM_RECOMMENDATION_LIST = "menu_item_recommendation_list";
    }
}
