/*
 * Dagger factory that builds a CartByIdFunction. get() and create() resolve the stored provider,
 * and the static overloads accept either a provider or a ready CartDataStore.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartByIdFunctionFactory implements dagger.internal.Factory<CartByIdFunction> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  public CartByIdFunctionFactory(javax.inject.Provider<CartDataStore> cartDataSourceProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
  }

  @Override
  public CartByIdFunction get() {
    return create();
  }

  public CartByIdFunction create() {
    return create(cartDataSourceProvider);
  }

  public static CartByIdFunction create(javax.inject.Provider<CartDataStore> cartDataSource) {
    // The provider is resolved on every call, so each get() returns a new CartByIdFunction.
    return new CartByIdFunction(cartDataSource.get());
  }

  public static CartByIdFunction create(CartDataStore cartDataSource) {
    return new CartByIdFunction(cartDataSource);
  }
}
