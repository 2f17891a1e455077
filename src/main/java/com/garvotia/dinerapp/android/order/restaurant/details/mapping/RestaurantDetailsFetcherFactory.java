/*
 * Dagger factory for RestaurantDetailsFetcher. get() and createFetcher() pass the two stored
 * providers to the static create, which resolves each one and builds a new fetcher on every call.
 * The second create accepts instances that are already resolved.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.mapping;

import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantDetailsFetcherFactory implements Factory<RestaurantDetailsFetcher> {
  private Provider<RestaurantDataService> dataServiceProvider;

  private Provider<RestaurantDetailsModelMapper> mapperProvider;

  @Override
  public RestaurantDetailsFetcher get() {
    return createFetcher();
  }

  public RestaurantDetailsFetcher createFetcher() {
    return create(dataServiceProvider, mapperProvider);
  }

  /**
   * Resolves the data service before the mapper, once per call.
   */
  public static RestaurantDetailsFetcher create(
      Provider<RestaurantDataService> dataServiceProvider,
      Provider<RestaurantDetailsModelMapper> mapperProvider) {
    return new RestaurantDetailsFetcher(dataServiceProvider.get(), mapperProvider.get());
  }

  public static RestaurantDetailsFetcher create(
      RestaurantDataService dataService,
      RestaurantDetailsModelMapper mapper) {
    return new RestaurantDetailsFetcher(dataService, mapper);
  }
}
