/*
 * Dagger factory for RestaurantLoader: get and create route through provide, which reads the
 * restaurant service provider and builds a new loader on each call.
 */
package com.garvotia.dinerapp.android.track_order;

public final class RestaurantLoaderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantServiceProvider;

  @Override
  public Object get() {
    return create();
  }

  public RestaurantLoader create() {
    return provide(restaurantServiceProvider);
  }

  public static RestaurantLoader provide(javax.inject.Provider<com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService> restaurantServiceProvider) {
    return new RestaurantLoader(restaurantServiceProvider.get());
  }

  /**
   * Skips the provider and wraps the given service in a new loader.
   */
  public static RestaurantLoader newInstance(com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService restaurantService) {
    return new RestaurantLoader(restaurantService);
  }
}
