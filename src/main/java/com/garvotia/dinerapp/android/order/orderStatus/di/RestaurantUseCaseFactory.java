/*
 * A Dagger factory that builds RestaurantUseCase from a provided RestaurantDataService. Here the
 * provider field is final, unlike in the sibling factories.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantUseCaseFactory implements Factory<RestaurantUseCase> {
  private final Provider<RestaurantDataService> restaurantDataService;

  public RestaurantUseCaseFactory(Provider<RestaurantDataService> restaurantDataService) {
    this.restaurantDataService = restaurantDataService;
  }

  @Override
  public RestaurantUseCase get() {
    return create();
  }

  public RestaurantUseCase create() {
    return create(restaurantDataService);
  }

  /**
   * Reads the provider once per call and builds a new use case.
   */
  public static RestaurantUseCase create(Provider<RestaurantDataService> restaurantDataService) {
    return new RestaurantUseCase(restaurantDataService.get());
  }

  public static RestaurantUseCase create(RestaurantDataService restaurantDataService) {
    return new RestaurantUseCase(restaurantDataService);
  }
}
