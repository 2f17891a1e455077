/*
 * Dagger factory for BottomNavigationRelay. get and provide pull a cart source and a counter from
 * the stored providers on every call and construct a new relay each time. newInstance builds one
 * from values already at hand.
 */
package com.garvotia.dinerapp.android.navigation2;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemQuantitySource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationRelayFactory implements Factory {

  public BottomNavigationRelayFactory(
      Provider<CartItemQuantitySource> cartRepositoryProvider,
      Provider<SchedulingBase> cartCounterProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartCounterProvider = cartCounterProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public BottomNavigationRelay provide() {
    // Uses the provider fields set by the constructor.
    return provideInstance(cartRepositoryProvider, cartCounterProvider);
  }

  public static BottomNavigationRelay provideInstance(
      Provider<CartItemQuantitySource> cartRepositoryProvider,
      Provider<SchedulingBase> cartCounterProvider) {
    // The provider order matches the relay constructor: the cart source first, then the counter.
    return new BottomNavigationRelay(cartRepositoryProvider.get(), cartCounterProvider.get());
  }

  public static BottomNavigationRelay newInstance(
      CartItemQuantitySource cartRepository,
      SchedulingBase cartCounter) {
    return new BottomNavigationRelay(cartRepository, cartCounter);
  }

  /**
   * Assigned only in the constructor; declared here after the methods that read them.
   */
  private Provider<CartItemQuantitySource> cartRepositoryProvider;
  private Provider<SchedulingBase> cartCounterProvider;
}
