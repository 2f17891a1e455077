/*
 * Dagger factory that builds a FetchFavoritesRequest from providers of context, API client and
 * preferences. get delegates to the static provideInstance, which reads each provider and calls
 * the package-private constructor. Every get therefore creates a new request, which still needs
 * withFlags before execute. create is the static entry point that wraps the three providers in a
 * factory.
 */
package com.garvotia.dinerapp.android.dataServices.requests.favorites;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FetchFavoritesRequestFactory implements Factory<FetchFavoritesRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> clientProvider;

  private final Provider<AppPreferences> userStoreProvider;

  public FetchFavoritesRequestFactory(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public FetchFavoritesRequest get() {
    return provideInstance(contextProvider, clientProvider, userStoreProvider);
  }

  /**
   * Each provider is read at the moment of the call, so the instance scope of the context, client
   * and preferences follows the providers' own bindings.
   */
  public static FetchFavoritesRequest provideInstance(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    return new FetchFavoritesRequest(
        contextProvider.get(), clientProvider.get(), userStoreProvider.get());
  }

  public static FetchFavoritesRequestFactory create(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    return new FetchFavoritesRequestFactory(contextProvider, clientProvider, userStoreProvider);
  }
}
