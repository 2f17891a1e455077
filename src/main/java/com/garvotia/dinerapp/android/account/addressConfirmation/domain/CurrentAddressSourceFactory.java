/*
 * Dependency-injection factory for CurrentAddressSource: get() and newInstance() build one from
 * the stored CartDataStore provider, while newCurrentAddressSource wraps a store passed in
 * directly.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.domain;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentAddressSourceFactory implements Factory {
  private Provider<CartDataStore> cartRepositoryProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public CurrentAddressSource newInstance() {
    return provideInstance(cartRepositoryProvider);
  }

  /**
   * Builds a new source on each call; no instance is kept between calls.
   */
  public static CurrentAddressSource provideInstance(Provider<CartDataStore> cartRepositoryProvider) {
    return new CurrentAddressSource(cartRepositoryProvider.get());
  }

  public static CurrentAddressSource newCurrentAddressSource(CartDataStore cartRepository) {
    return new CurrentAddressSource(cartRepository);
  }
}
