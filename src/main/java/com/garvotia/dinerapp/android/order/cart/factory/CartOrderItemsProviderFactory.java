/*
 * Dagger factory for CartOrderItemsProvider that stores the CartDataStore provider passed to its
 * constructor; get() goes through provide() to the static create.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartOrderItemsProviderFactory implements dagger.internal.Factory<CartOrderItemsProvider> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  public CartOrderItemsProviderFactory(javax.inject.Provider<CartDataStore> cartDataSourceProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
  }

  @Override
  public CartOrderItemsProvider get() {
    return provide();
  }

  public CartOrderItemsProvider provide() {
    return create(cartDataSourceProvider);
  }

  public static CartOrderItemsProvider create(javax.inject.Provider<CartDataStore> cartDataSource) {
    // The provider is resolved on every call, so each get() builds a new CartOrderItemsProvider.
    return new CartOrderItemsProvider(cartDataSource.get());
  }

  public static CartOrderItemsProvider create(CartDataStore cartDataSource) {
    return new CartOrderItemsProvider(cartDataSource);
  }
}
