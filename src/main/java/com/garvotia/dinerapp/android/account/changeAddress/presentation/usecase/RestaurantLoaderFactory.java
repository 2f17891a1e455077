/*
 * Provides RestaurantLoader instances. get() resolves CartDataStore from its provider through
 * provideInstance, while newRestaurantLoader takes a store that already exists.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantLoaderFactory implements Factory<RestaurantLoader> {
  private Provider<CartDataStore> cartRepositoryProvider;

  public RestaurantLoaderFactory(Provider<CartDataStore> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RestaurantLoader get() {
    return provideInstance(cartRepositoryProvider);
  }

  /**
   * Asks the provider once and returns a new loader each time. Whether loaders share one cart
   * store depends on the provider.
   */
  public static RestaurantLoader provideInstance(
      Provider<CartDataStore> cartRepositoryProvider) {
    return new RestaurantLoader(
        cartRepositoryProvider.get());
  }

  /** Proxies {@link RestaurantLoader#RestaurantLoader(CartDataStore)}. */
  public static RestaurantLoader newRestaurantLoader(CartDataStore cartRepository) {
    return new RestaurantLoader(cartRepository);
  }
}
