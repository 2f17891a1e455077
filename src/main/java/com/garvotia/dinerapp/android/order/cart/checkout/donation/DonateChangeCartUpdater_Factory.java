/*
 * Dagger factory that creates a `DonateChangeCartUpdater` from a provider of the cart store. The
 * provider is resolved on each creation, while `provideInstance` takes the store directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class DonateChangeCartUpdater_Factory implements dagger.internal.Factory {
  private javax.inject.Provider<CartDataStore> cartRepoProvider;

  public DonateChangeCartUpdater_Factory(javax.inject.Provider<CartDataStore> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public Object get() {
    // Each call returns a new updater.
    return createInstance();
  }

  public DonateChangeCartUpdater createInstance() {
    return newInstance(cartRepoProvider);
  }

  public static DonateChangeCartUpdater newInstance(javax.inject.Provider<CartDataStore> cartRepoProvider) {
    // Resolves the cart store provider once per new instance.
    return new DonateChangeCartUpdater(cartRepoProvider.get());
  }

  public static DonateChangeCartUpdater provideInstance(CartDataStore cartRepository) {
    return new DonateChangeCartUpdater(cartRepository);
  }
}
