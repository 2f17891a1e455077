/*
 * Loads one restaurant by its uid through RestaurantDataService and converts the raw data model
 * into a RestaurantDetailsDomainModel with RestaurantDetailsModelMapper, returning the result as
 * an RxJava Single.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.mapping;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.details.model.RestaurantDetailsDomainModel;

import io.reactivex.Single;

public class RestaurantDetailsFetcher implements ParamSingleUseCase<String, RestaurantDetailsDomainModel> {

    private final RestaurantDataService dataService;
    private final RestaurantDetailsModelMapper mapper;

    RestaurantDetailsFetcher(RestaurantDataService dataService,
            RestaurantDetailsModelMapper mapper) {
        this.dataService = dataService;
        this.mapper = mapper;
    }

    @Override
    public Single<RestaurantDetailsDomainModel> execute(String restaurantUid) {
        // The mapping runs only when the service Single emits. Errors from the service pass
        // through unchanged, and an exception thrown by the mapper becomes the Single's error.
        return dataService.getRestaurant(restaurantUid).map(mapper::toDomainModel);
    }
}
