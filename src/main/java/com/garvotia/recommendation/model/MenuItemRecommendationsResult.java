/*
 * Describes a search result that pairs a search id with a list of per-restaurant menu
 * recommendations, and supplies the Gson adapter that converts it to and from JSON. The getters
 * are abstract, and their JSON keys come from the private Fields constants through SerializedName.
 * typeAdapter leaves building the adapter to RecommendationsSearchResultValue.
 */
package com.garvotia.recommendation.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MenuItemRecommendationsResult {

    /**
     * @return The search id.
     */
    @SerializedName(Fields.SEARCH_ID)
    public abstract String getSearchId();

    /**
     * @return The list of recommendations per vendor.
     */
    @SerializedName(Fields.MENU_ITEM_RECOMMENDATIONS_RESULT)
    public abstract List<RestaurantMenuRecommendation> getMenuItemRecommendationsResult();

    // -----------------------------------------------------------------------------------------------------
    //
    //  FACTORY METHODS
    //
    // -----------------------------------------------------------------------------------------------------

    public static TypeAdapter<MenuItemRecommendationsResult> typeAdapter(Gson gson) {
        // Each call builds a new adapter object bound to the Gson instance passed in.
        return new RecommendationsSearchResultValue.RecommendationsSearchResultTypeAdapter(gson);
    }

    // -----------------------------------------------------------------------------------------------------
    //
    //  CONSTANTS
    //
    // -----------------------------------------------------------------------------------------------------

    private static class Fields {
        private static final String SEARCH_ID = "search_id";
        /**
         * JSON key for the restaurant list, so renaming this value changes the wire format that
         * clients see.
         */
        private static final String MENU_ITEM_RECOMMENDATIONS_RESULT = "menu_item_recommendations_result";
    }
}
