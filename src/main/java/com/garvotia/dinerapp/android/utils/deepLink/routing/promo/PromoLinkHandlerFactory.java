/*
 * Dagger factory for PromoLinkHandler. It hands the DeepLinkRouter2 Provider itself to the handler
 * rather than calling get(), so no router is obtained when the handler is built. Each get() still
 * creates a new handler.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promo;

import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoLinkHandlerFactory implements Factory<PromoLinkHandler> {
  private final Provider<DeepLinkRouter2> intentsProvider;

  public PromoLinkHandlerFactory(Provider<DeepLinkRouter2> intentsProvider) {
    this.intentsProvider = intentsProvider;
  }

  @Override
  public PromoLinkHandler get() {
    return provide(intentsProvider);
  }

  public static PromoLinkHandlerFactory create(Provider<DeepLinkRouter2> intentsProvider) {
    return new PromoLinkHandlerFactory(intentsProvider);
  }

  public static PromoLinkHandler provide(Provider<DeepLinkRouter2> intentsProvider) {
    return new PromoLinkHandler(intentsProvider);
  }

  public static PromoLinkHandler newInstance(Provider<DeepLinkRouter2> intentsProvider) {
    return new PromoLinkHandler(intentsProvider);
  }
}
