/*
 * Dagger factory that creates a new PromoCodeHandler on each get. It asks the provider for a
 * PromoCodeManager at that moment rather than when the factory is built. newFactory and
 * createHandler are static shortcuts for the same steps.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeHandlerFactory implements Factory<PromoCodeHandler> {
  private final Provider<PromoCodeManager> provider;

  public PromoCodeHandlerFactory(Provider<PromoCodeManager> provider) {
    this.provider = provider;
  }

  @Override
  public PromoCodeHandler get() {
    return createHandler(provider);
  }

  public static PromoCodeHandler createHandler(Provider<PromoCodeManager> provider) {
    return new PromoCodeHandler(provider.get());
  }

  public static PromoCodeHandlerFactory newFactory(Provider<PromoCodeManager> provider) {
    return new PromoCodeHandlerFactory(provider);
  }
}
