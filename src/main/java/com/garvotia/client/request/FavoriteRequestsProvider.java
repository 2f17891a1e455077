/*
 * Factory for FavoriteRequests from a PlaceholderApi provider; get, createInstance and provide
 * each read the provider at call time and build a new FavoriteRequests, so nothing is cached here.
 * create only wraps the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.PlaceholderApi;

import javax.inject.Provider;

public final class FavoriteRequestsProvider implements Factory {
  private final Provider<PlaceholderApi> placeholderApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public FavoriteRequestsProvider(Provider<PlaceholderApi> paramProvider) {
    this.placeholderApiProvider = paramProvider;
  }

  public FavoriteRequests createInstance() {
    return provide(this.placeholderApiProvider);
  }

  /**
   * Reads the provider on each call, not once.
   */
  public static FavoriteRequests provide(Provider<PlaceholderApi> paramProvider) {
    return new FavoriteRequests(paramProvider.get());
  }

  public static FavoriteRequestsProvider create(Provider<PlaceholderApi> paramProvider) {
    return new FavoriteRequestsProvider(paramProvider);
  }
}
