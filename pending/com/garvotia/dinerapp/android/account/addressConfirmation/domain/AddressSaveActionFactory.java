package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import b.a.d_2;
import javax.a.a_2;

public final class AddressSaveActionFactory implements d_2 {
  private a_2<CartDataStore> cartRepositoryProvider;

  /**
   * A new AddressSaveAction is built on every call.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddressSaveAction newInstance() {
    return provideInstance(cartRepositoryProvider);
  }

  /**
   * Resolves the cart dependency from the provider each time an instance is built.
   */
  public static AddressSaveAction provideInstance(a_2<CartDataStore> cartRepositoryProvider) {
    return new AddressSaveAction(cartRepositoryProvider.get());
  }

  /**
   * Skips the provider and uses the given cart store directly.
   */
  public static AddressSaveAction newAddressSaveAction(CartDataStore cartRepository) {
    return new AddressSaveAction(cartRepository);
  }
}
