/*
 * Dagger factory for PickupTipsDisabledChecker that stores the CartDataStore provider from its
 * constructor; get() goes through provide() to the static create.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class PickupTipsDisabledCheckerFactory implements dagger.internal.Factory<PickupTipsDisabledChecker> {
  private javax.inject.Provider<CartDataStore> cartDataSourceProvider;

  public PickupTipsDisabledCheckerFactory(javax.inject.Provider<CartDataStore> cartDataSourceProvider) {
    this.cartDataSourceProvider = cartDataSourceProvider;
  }

  @Override
  public PickupTipsDisabledChecker get() {
    return provide();
  }

  public PickupTipsDisabledChecker provide() {
    return create(cartDataSourceProvider);
  }

  public static PickupTipsDisabledChecker create(javax.inject.Provider<CartDataStore> cartDataSource) {
    // The provider is resolved on every call, so each get() builds a new checker over whatever
    // store the provider returns.
    return new PickupTipsDisabledChecker(cartDataSource.get());
  }

  public static PickupTipsDisabledChecker create(CartDataStore cartDataSource) {
    return new PickupTipsDisabledChecker(cartDataSource);
  }
}
