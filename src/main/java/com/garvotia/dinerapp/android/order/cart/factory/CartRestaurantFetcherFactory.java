/*
 * Dagger factory for CartRestaurantFetcher; get() delegates to provide(), which passes the stored
 * CartDataStore provider to the static create.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartRestaurantFetcherFactory implements dagger.internal.Factory<CartRestaurantFetcher> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  @Override
  public CartRestaurantFetcher get() {
    return provide();
  }

  public CartRestaurantFetcher provide() {
    return create(cartDataSourceProvider);
  }

  public static CartRestaurantFetcher create(javax.inject.Provider<CartDataStore> cartDataSource) {
    // The provider is resolved on every call, so each get() yields a new fetcher.
    return new CartRestaurantFetcher(cartDataSource.get());
  }

  public static CartRestaurantFetcher create(CartDataStore cartDataSource) {
    return new CartRestaurantFetcher(cartDataSource);
  }
}
