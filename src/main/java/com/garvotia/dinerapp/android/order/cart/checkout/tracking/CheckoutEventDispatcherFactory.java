/*
 * Dagger factory wrapping a CheckoutTrackers provider; get, provideDispatcher and newInstance
 * chain to one constructor call, so each get returns a new dispatcher.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutEventDispatcherFactory implements Factory<CheckoutEventDispatcher> {
  private final Provider<CheckoutTrackers> trackersProvider;

  public CheckoutEventDispatcherFactory(Provider<CheckoutTrackers> trackersProvider) {
    this.trackersProvider = trackersProvider;
  }

  @Override
  public CheckoutEventDispatcher get() {
    return provideDispatcher();
  }

  public CheckoutEventDispatcher provideDispatcher() {
    return newInstance(trackersProvider);
  }

  /**
   * Queries the CheckoutTrackers provider once and hands that object to the dispatcher, which
   * keeps it for all later dispatches.
   */
  public static CheckoutEventDispatcher newInstance(Provider<CheckoutTrackers> trackersProvider) {
    return new CheckoutEventDispatcher(trackersProvider.get());
  }

  public static CheckoutEventDispatcherFactory create(Provider<CheckoutTrackers> trackersProvider) {
    return new CheckoutEventDispatcherFactory(trackersProvider);
  }
}
