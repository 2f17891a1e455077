/*
 * Builds FavoriteRestaurantsLoader instances for dependency injection, either from three Providers
 * or from plain instances. It sits in the same package as the loader, so it can call the
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FavoriteRestaurantsLoaderFactory implements Factory {
  private Provider<Context> contextProvider;
  private Provider<AppPreferences> cacheProvider;
  private Provider<ApiCallProvider> sessionProvider;

  public FavoriteRestaurantsLoaderFactory(
      Provider<Context> contextProvider,
      Provider<AppPreferences> cacheProvider,
      Provider<ApiCallProvider> sessionProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public FavoriteRestaurantsLoader create() {
    return createFromProviders(
        contextProvider, cacheProvider, sessionProvider);
  }

  /**
   * Calls each provider's get() once, in the order context, cache, session.
   */
  public static FavoriteRestaurantsLoader createFromProviders(
      Provider<Context> contextProvider,
      Provider<AppPreferences> cacheProvider,
      Provider<ApiCallProvider> sessionProvider) {
    return new FavoriteRestaurantsLoader(
        contextProvider.get(),
        cacheProvider.get(),
        sessionProvider.get());
  }

  /**
   * Bypasses providers entirely, for callers that already hold the three dependencies.
   */
  public static FavoriteRestaurantsLoader createInstance(
      Context context, AppPreferences cache, ApiCallProvider sessionManager) {
    return new FavoriteRestaurantsLoader(context, cache, sessionManager);
  }
}
