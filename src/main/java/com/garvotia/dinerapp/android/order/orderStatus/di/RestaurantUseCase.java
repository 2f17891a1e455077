/*
 * Loads a restaurant model by id as a Single by delegating to RestaurantDataService.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class RestaurantUseCase implements ParamSingleUseCase<String, GHSIRestaurantDataModel> {

    private final RestaurantDataService restaurantDataService;

    RestaurantUseCase(RestaurantDataService restaurantDataService) {
        this.restaurantDataService = restaurantDataService;
    }

    @Override
    public Single<GHSIRestaurantDataModel> execute(String restaurantId) {
        return restaurantDataService.fetchDefaultRestaurant(restaurantId);
    }
}
