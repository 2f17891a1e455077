/*
 * Dagger factory for DonateChangeAction. get and create pull a CartDataStore from the provider on
 * every call and build a new action each time. newInstance takes a store directly and touches no
 * provider.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonateChangeActionFactory implements Factory<DonateChangeAction> {
  private Provider<CartDataStore> provider;

  public DonateChangeActionFactory(Provider<CartDataStore> provider) {
    this.provider = provider;
  }

  @Override
  public DonateChangeAction get() {
    return create();
  }

  public DonateChangeAction create() {
    return createFromProvider(provider);
  }

  public static DonateChangeAction createFromProvider(Provider<CartDataStore> provider) {
    return new DonateChangeAction(provider.get());
  }

  public static DonateChangeAction newInstance(CartDataStore cartDataStore) {
    return new DonateChangeAction(cartDataStore);
  }
}
