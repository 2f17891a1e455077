/*
 * Builds GiftCardRequests instances from a stored context provider and cart-cache provider, or
 * from values given directly to createWithInstances; each call creates a new instance.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;

public final class GiftCardRequestsFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<CheckoutCache> cartServiceProvider;

  @Override
  public Object get() {
    return create();
  }

  public GiftCardRequests create() {
    return createWithProviders(contextProvider, cartServiceProvider);
  }

  /**
   * Each build calls get on both providers, so what instances share depends on how those providers
   * are scoped.
   */
  public static GiftCardRequests createWithProviders(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CheckoutCache> cartServiceProvider) {
    return new GiftCardRequests(contextProvider.get(), cartServiceProvider.get());
  }

  public static GiftCardRequests createWithInstances(Context context, CheckoutCache cartService) {
    return new GiftCardRequests(context, cartService);
  }
}
