/*
 * Single-shot use case that loads one restaurant by passing the id unchanged to the restaurant
 * data service and returning that service's Single as is. No caching or error handling is added
 * here.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class RestaurantLoader
        implements ParamSingleUseCase<String, GHSIRestaurantDataModel> {

    private final RestaurantDataService restaurantService;

    RestaurantLoader(RestaurantDataService restaurantService) {
        this.restaurantService = restaurantService;
    }

    @Override
    public Single<GHSIRestaurantDataModel> execute(String restaurantId) {
        return restaurantService.getRestaurant(restaurantId);
    }
}
