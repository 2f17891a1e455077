/*
 * Dagger factory producing RemoveFavoriteRequest instances from providers of context, API client
 * and preferences. get and provideInstance read all three providers and call the package-private
 * constructor, so each call gives a new request. Callers then set the restaurant id before
 * executing that request. The static create method wraps the three providers in a new factory.
 */
package com.garvotia.dinerapp.android.dataServices.requests.favorites;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveFavoriteRequestFactory implements Factory<RemoveFavoriteRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiClient> clientProvider;

  private final Provider<AppPreferences> userStoreProvider;

  public RemoveFavoriteRequestFactory(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public RemoveFavoriteRequest get() {
    return provideInstance(contextProvider, clientProvider, userStoreProvider);
  }

  public static RemoveFavoriteRequest provideInstance(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    return new RemoveFavoriteRequest(
        contextProvider.get(), clientProvider.get(), userStoreProvider.get());
  }

  public static RemoveFavoriteRequestFactory create(
      Provider<Context> contextProvider,
      Provider<ApiClient> clientProvider,
      Provider<AppPreferences> userStoreProvider) {
    return new RemoveFavoriteRequestFactory(contextProvider, clientProvider, userStoreProvider);
  }
}
