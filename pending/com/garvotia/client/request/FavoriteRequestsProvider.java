package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.PlaceholderApi;

import javax.a.a_2;

/**
 * Builds a new FavoriteRequests on each get(), taking the PlaceholderApi from paramProvider at
 * that moment. Nothing is cached.
 */
public final class FavoriteRequestsProvider implements d_2 {
  private final a_2<PlaceholderApi> placeholderApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public FavoriteRequestsProvider(a_2<PlaceholderApi> paramProvider) {
    this.placeholderApiProvider = paramProvider;
  }

  public FavoriteRequests createInstance() {
    return provide(this.placeholderApiProvider);
  }

  public static FavoriteRequests provide(a_2<PlaceholderApi> paramProvider) {
    return new FavoriteRequests(paramProvider.get());
  }

  public static FavoriteRequestsProvider create(a_2<PlaceholderApi> paramProvider) {
    return new FavoriteRequestsProvider(paramProvider);
  }
}
