/*
 * Dagger factory for PromoCodeRoute. get() and provide() call the provider once for each route
 * they build and pass the handler it returns to the route. newInstance skips the provider and
 * wraps a handler passed in directly.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeRouteFactory implements Factory<PromoCodeRoute> {
  private final Provider<PromoLinkHandler> handlerProvider;

  public PromoCodeRouteFactory(Provider<PromoLinkHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PromoCodeRoute get() {
    return provide(handlerProvider);
  }

  public static PromoCodeRouteFactory create(Provider<PromoLinkHandler> handlerProvider) {
    return new PromoCodeRouteFactory(handlerProvider);
  }

  public static PromoCodeRoute provide(Provider<PromoLinkHandler> handlerProvider) {
    return new PromoCodeRoute(handlerProvider.get());
  }

  public static PromoCodeRoute newInstance(PromoLinkHandler promoLinkHandler) {
    return new PromoCodeRoute(promoLinkHandler);
  }
}
