/*
 * Dagger factory for FallbackLinkHandler, which needs no dependencies.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promotions;

import dagger.internal.Factory;

public final class FallbackLinkHandlerFactory implements Factory<FallbackLinkHandler> {
  /**
   * The factory has no fields, so one shared instance serves every create() call. Each get() still
   * returns a new handler.
   */
  private static final FallbackLinkHandlerFactory INSTANCE = new FallbackLinkHandlerFactory();

  @Override
  public FallbackLinkHandler get() {
    return provide();
  }

  public static FallbackLinkHandler provide() {
    return new FallbackLinkHandler();
  }

  public static FallbackLinkHandlerFactory create() {
    return INSTANCE;
  }

  public static FallbackLinkHandler newInstance() {
    return new FallbackLinkHandler();
  }
}
