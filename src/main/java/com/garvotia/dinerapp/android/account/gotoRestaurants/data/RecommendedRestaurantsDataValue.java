/*
 * Backs RecommendedRestaurantsData with two final fields and gives it value-style toString, equals
 * and hashCode, so two batches with equal lists and the same flag compare equal.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;

import java.util.List;

final class RecommendedRestaurantsDataValue extends RecommendedRestaurantsData {

    RecommendedRestaurantsDataValue(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> restaurantRecommendations, boolean isDataFromCache) {
        // A null list is rejected here, so getRestaurantRecommendations, equals and hashCode can
        // call methods on it without checks.
        if (restaurantRecommendations == null) {
            throw new NullPointerException("Null restaurantRecommendations");
        }
        this.restaurantRecommendations = restaurantRecommendations;
        this.isDataFromCache = isDataFromCache;
    }

    private final List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> restaurantRecommendations;
    private final boolean isDataFromCache;

    @Override
    public List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> getRestaurantRecommendations() {
        return restaurantRecommendations;
    }

    @Override
    public boolean isDataFromCache() {
        return isDataFromCache;
    }

    @Override
    public String toString() {
        return "GetRecommendedRestaurantsDataModel{"
                + "restaurantRecommendations=" + restaurantRecommendations
                + ", isDataFromCache=" + isDataFromCache
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RecommendedRestaurantsData and reads the other side through its getters
        // rather than its fields.
        if (o instanceof RecommendedRestaurantsData) {
            RecommendedRestaurantsData that = (RecommendedRestaurantsData) o;
            return (this.restaurantRecommendations.equals(that.getRestaurantRecommendations()))
                    && (this.isDataFromCache == that.isDataFromCache());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields by multiplying by 1000003 and XOR-ing in each field's hash; the 1231
        // and 1237 used for true and false are the values Boolean.hashCode returns.
        int h = 1;
        h *= 1000003;
        h ^= this.restaurantRecommendations.hashCode();
        h *= 1000003;
        h ^= this.isDataFromCache ? 1231 : 1237;
        return h;
    }

}
