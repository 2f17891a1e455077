/*
 * Dagger factory that builds a new MenuCardMapper from the Context provider on each get call; the
 * static helpers build one from a provider or from a plain Context.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import android.content.Context;

import javax.inject.Provider;

public final class MenuCardMapperFactory implements dagger.internal.Factory {
  private Provider<Context> contextProvider;

  public MenuCardMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public MenuCardMapper createInstance() {
    return createWithProvider(contextProvider);
  }

  /**
   * Resolves the provider at call time, so each mapper receives the Context the provider returns
   * then.
   */
  public static MenuCardMapper createWithProvider(Provider<Context> contextProvider) {
    return new MenuCardMapper(contextProvider.get());
  }

  public static MenuCardMapper newInstance(Context context) {
    return new MenuCardMapper(context);
  }
}
