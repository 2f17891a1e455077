/*
 * Dagger factory for CartItemQuantitySource; get() delegates to provide(), which passes the stored
 * provider to the static create that resolves it.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartItemQuantitySourceFactory implements dagger.internal.Factory<CartItemQuantitySource> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  @Override
  public CartItemQuantitySource get() {
    return provide();
  }

  public CartItemQuantitySource provide() {
    return create(cartDataSourceProvider);
  }

  public static CartItemQuantitySource create(javax.inject.Provider<CartDataStore> cartDataSource) {
    return new CartItemQuantitySource(cartDataSource.get());
  }

  /**
   * This overload skips the provider lookup and wraps an already built CartDataStore.
   */
  public static CartItemQuantitySource create(CartDataStore cartDataSource) {
    return new CartItemQuantitySource(cartDataSource);
  }
}
