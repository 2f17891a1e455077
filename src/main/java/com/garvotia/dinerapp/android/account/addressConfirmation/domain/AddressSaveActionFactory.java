/*
 * Supplies AddressSaveAction to dependency injection, building each one around the CartDataStore
 * from its provider or one passed in directly.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressSaveActionFactory implements Factory {
  private Provider<CartDataStore> cartRepositoryProvider;

  public AddressSaveActionFactory(Provider<CartDataStore> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public AddressSaveAction newInstance() {
    return provideInstance(cartRepositoryProvider);
  }

  /**
   * Calls the provider on every use, so two get() calls give two separate actions, sharing a store
   * only if the provider returns the same one.
   */
  public static AddressSaveAction provideInstance(Provider<CartDataStore> cartRepositoryProvider) {
    return new AddressSaveAction(cartRepositoryProvider.get());
  }

  public static AddressSaveAction newAddressSaveAction(CartDataStore cartRepository) {
    return new AddressSaveAction(cartRepository);
  }
}
