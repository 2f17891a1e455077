/*
 * Dagger factory that builds a CartDataProvider, either from a provider of the cart store or from
 * a store passed in directly.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartDataProviderFactory implements Factory<CartDataProvider> {
  private Provider<CartDataStore> cartDataProvider;

  @Override
  public CartDataProvider get() {
    return newInstance(cartDataProvider);
  }

  public static CartDataProvider newInstance(Provider<CartDataStore> cartDataProvider) {
    // The store is taken from the provider once, at the moment the use case is built.
    return new CartDataProvider(cartDataProvider.get());
  }

  public static CartDataProvider newInstance(CartDataStore cartData) {
    return new CartDataProvider(cartData);
  }
}
