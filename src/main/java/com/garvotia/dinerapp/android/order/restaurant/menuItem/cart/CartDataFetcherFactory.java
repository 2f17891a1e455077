/*
 * Dagger factory that builds a CartDataFetcher from a provided CartDataStore. get and newInstance
 * use the provider-taking overload, which resolves the provider on each call, so every call
 * returns a new fetcher.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartDataFetcherFactory implements Factory {
  private Provider<CartDataStore> cartDataProvider;

  public CartDataFetcherFactory(Provider<CartDataStore> cartDataProvider) {
    this.cartDataProvider = cartDataProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public CartDataFetcher newInstance() {
    return createCartDataFetcher(cartDataProvider);
  }

  public static CartDataFetcher createCartDataFetcher(Provider<CartDataStore> cartDataProvider) {
    return new CartDataFetcher(cartDataProvider.get());
  }

  /**
   * Overload for callers that already hold a store and need no provider.
   */
  public static CartDataFetcher createCartDataFetcher(CartDataStore cartDataStore) {
    return new CartDataFetcher(cartDataStore);
  }
}
