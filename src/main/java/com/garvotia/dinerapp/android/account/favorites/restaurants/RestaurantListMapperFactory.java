/*
 * Dagger factory that builds a new RestaurantListMapper per call, using the RestaurantItemCreator
 * its provider returns then. The newInstance method takes a creator directly.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import dagger.internal.Factory;

public final class RestaurantListMapperFactory implements Factory {
  private javax.inject.Provider<RestaurantItemCreator> provider;

  public RestaurantListMapperFactory(javax.inject.Provider<RestaurantItemCreator> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RestaurantListMapper provide() {
    return provideInstance(provider);
  }

  public static RestaurantListMapper provideInstance(javax.inject.Provider<RestaurantItemCreator> provider) {
    return new RestaurantListMapper(provider.get());
  }

  public static RestaurantListMapper newInstance(RestaurantItemCreator creator) {
    return new RestaurantListMapper(creator);
  }
}
