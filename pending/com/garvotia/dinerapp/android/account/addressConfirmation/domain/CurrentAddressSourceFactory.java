package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import b.a.d_2;
import javax.a.a_2;

public final class CurrentAddressSourceFactory implements d_2 {
  private a_2<CartDataStore> cartRepositoryProvider;

  /**
   * A new CurrentAddressSource is built on every call; no instance is shared.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public CurrentAddressSource newInstance() {
    return provideInstance(cartRepositoryProvider);
  }

  /**
   * Resolves the cart dependency from the provider on each call.
   */
  public static CurrentAddressSource provideInstance(a_2<CartDataStore> cartRepositoryProvider) {
    return new CurrentAddressSource(cartRepositoryProvider.get());
  }

  /**
   * Skips the provider and uses the given cart store directly.
   */
  public static CurrentAddressSource newCurrentAddressSource(CartDataStore cartRepository) {
    return new CurrentAddressSource(cartRepository);
  }
}
