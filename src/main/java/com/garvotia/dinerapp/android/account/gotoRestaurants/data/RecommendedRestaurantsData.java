/*
 * Holds one batch of restaurant recommendations along with a flag that says whether the batch was
 * read from the local cache or fetched over the network; create is the only way to build one.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;

import java.util.List;

public abstract class RecommendedRestaurantsData {

    public abstract List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> getRestaurantRecommendations();

    public abstract boolean isDataFromCache();

    public static RecommendedRestaurantsData create(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> restaurantRecommendations, boolean isDataFromCache) {
        return new RecommendedRestaurantsDataValue(restaurantRecommendations, isDataFromCache);
    }

}
