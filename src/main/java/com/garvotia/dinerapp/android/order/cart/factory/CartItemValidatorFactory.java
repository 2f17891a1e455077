/*
 * Dagger factory for CartItemValidator that wires in a CartDataStore and a CartService, either
 * from its two stored providers through provide() or from instances passed to the static create.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartItemValidatorFactory implements dagger.internal.Factory<CartItemValidator> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  private javax.inject.Provider<CartService> cartRepositoryProvider;

  @Override
  public CartItemValidator get() {
    return provide();
  }

  public CartItemValidator provide() {
    return create(cartDataSourceProvider, cartRepositoryProvider);
  }

  public static CartItemValidator create(javax.inject.Provider<CartDataStore> cartDataSource,
      javax.inject.Provider<CartService> cartRepository) {
    // Both providers are resolved on every call, data store first and service second, matching the
    // constructor's parameter order.
    return new CartItemValidator(cartDataSource.get(), cartRepository.get());
  }

  public static CartItemValidator create(CartDataStore cartDataSource,
      CartService cartRepository) {
    return new CartItemValidator(cartDataSource, cartRepository);
  }
}
