/*
 * Holds the diner's favorite restaurants as the API lists them, each with its restaurant id and
 * creation time.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;

import java.util.ArrayList;

/**
 * The diner's favorite restaurants as the API lists them.
 */
public class V2FavoritesDTO implements GHSIFavoriteListDataModel {

    private ArrayList<V2Favorite> favorite_restaurants;

    @Override
    public ArrayList<GHSIFavoriteDataModel> getFavoriteRestaurants() {
        // Copies the favorites into a fresh list of the interface type on each call; no favorites
        // gives an empty list.
        return favorite_restaurants == null ? new ArrayList<>() : new ArrayList<GHSIFavoriteDataModel>(favorite_restaurants);
    }

    public static class V2Favorite implements GHSIFavoriteDataModel {

        private String restaurant_id;
        /**
         * Primitive, so a favorite without a creation time reports 0.
         */
        private long create_time;

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public long getCreateTime() {
            return create_time;
        }
    }
}
