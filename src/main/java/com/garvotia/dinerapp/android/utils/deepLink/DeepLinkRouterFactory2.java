/*
 * Dagger factory that builds a DeepLinkRouter2 from four injected dependencies: context, handler
 * map, string resources and attribution. The instance form keeps the providers and creates a
 * router from their current values on each get(). The static methods offer the same construction
 * either from providers or from plain values.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.attribution2.AffiliateAttributor;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepLinkRouterFactory2 implements Factory<DeepLinkRouter2> {
  private final Provider<Context> contextProvider;

  private final Provider<Map<String, DeepLinkHandler>> handlersProvider;

  private final Provider<ResourceProvider> stringsProvider;

  private final Provider<AffiliateAttributor> analyticsProvider;

  public DeepLinkRouterFactory2(
      Provider<Context> contextProvider,
      Provider<Map<String, DeepLinkHandler>> handlersProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AffiliateAttributor> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.handlersProvider = handlersProvider;
    this.stringsProvider = stringsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeepLinkRouter2 get() {
    // No caching happens here, so every call pulls fresh values from all four providers and
    // returns a new router.
    return provideDeepLinkRouter(
        contextProvider, handlersProvider, stringsProvider, analyticsProvider);
  }

  /**
   * Resolves each provider exactly once, in constructor order, before constructing.
   */
  public static DeepLinkRouter2 provideDeepLinkRouter(
      Provider<Context> contextProvider,
      Provider<Map<String, DeepLinkHandler>> handlersProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AffiliateAttributor> analyticsProvider) {
    return new DeepLinkRouter2(
        contextProvider.get(), handlersProvider.get(), stringsProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public static DeepLinkRouterFactory2 createFactory(
      Provider<Context> contextProvider,
      Provider<Map<String, DeepLinkHandler>> handlersProvider,
      Provider<ResourceProvider> stringsProvider,
      Provider<AffiliateAttributor> analyticsProvider) {
    return new DeepLinkRouterFactory2(
        contextProvider, handlersProvider, stringsProvider, analyticsProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold the dependencies.
   */
  public static DeepLinkRouter2 newDeepLinkRouter(
      Context context,
      Map<String, DeepLinkHandler> handlers,
      ResourceProvider strings,
      AffiliateAttributor analytics) {
    return new DeepLinkRouter2(context, handlers, strings, analytics);
  }
}
