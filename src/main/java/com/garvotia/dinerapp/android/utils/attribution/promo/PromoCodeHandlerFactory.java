/*
 * Supplies a new PromoCodeHandler on each get by resolving the PromoCodeManager provider once per
 * call through createHandler and provideInstance. create only stores the provider.
 */
package com.garvotia.dinerapp.android.utils.attribution.promo;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.promo.manager.PromoCodeManager;

import javax.inject.Provider;

public final class PromoCodeHandlerFactory implements Factory<PromoCodeHandler> {
  private final Provider<PromoCodeManager> navigatorProvider;

  public PromoCodeHandlerFactory(Provider<PromoCodeManager> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PromoCodeHandler get() {
    return createHandler();
  }

  public PromoCodeHandler createHandler() {
    return provideInstance(navigatorProvider);
  }

  public static PromoCodeHandler provideInstance(Provider<PromoCodeManager> navigatorProvider) {
    // The PromoCodeManager resolved here is the one this handler passes every promo code it finds
    // to.
    return new PromoCodeHandler(navigatorProvider.get());
  }

  public static PromoCodeHandlerFactory create(Provider<PromoCodeManager> navigatorProvider) {
    return new PromoCodeHandlerFactory(navigatorProvider);
  }
}
