/*
 * Dagger factory for CartOptionalSource; get() delegates to provide(), which hands the stored
 * provider to the static create, and that create resolves it and builds a new source.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartOptionalSourceFactory implements dagger.internal.Factory<CartOptionalSource> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  @Override
  public CartOptionalSource get() {
    return provide();
  }

  public CartOptionalSource provide() {
    return create(cartDataSourceProvider);
  }

  public static CartOptionalSource create(javax.inject.Provider<CartDataStore> cartDataSource) {
    return new CartOptionalSource(cartDataSource.get());
  }

  /**
   * Overload for callers that already hold a CartDataStore.
   */
  public static CartOptionalSource create(CartDataStore cartDataSource) {
    return new CartOptionalSource(cartDataSource);
  }
}
