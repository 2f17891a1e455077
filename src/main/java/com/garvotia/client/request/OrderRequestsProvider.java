/*
 * Factory for OrderRequests from a RecommendationApi provider and a PreferenceStore provider. get
 * delegates to createInstance and then to the static provide, which reads both providers and
 * constructs a new OrderRequests on every call; create is a static form of the constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.RecommendationApi;

import javax.inject.Provider;

public final class OrderRequestsProvider implements Factory {
  private final Provider<RecommendationApi> recommendationApiProvider;

  private final Provider<PreferenceStore> tokenSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public OrderRequestsProvider(Provider<RecommendationApi> paramProvider1, Provider<PreferenceStore> paramProvider2) {
    this.recommendationApiProvider = paramProvider1;
    this.tokenSourceProvider = paramProvider2;
  }

  public OrderRequests createInstance() {
    return provide(this.recommendationApiProvider, this.tokenSourceProvider);
  }

  /**
   * The store read from the second provider becomes the token source of the new OrderRequests.
   */
  public static OrderRequests provide(Provider<RecommendationApi> paramProvider1, Provider<PreferenceStore> paramProvider2) {
    return new OrderRequests(paramProvider1.get(), paramProvider2.get());
  }

  public static OrderRequestsProvider create(Provider<RecommendationApi> paramProvider1, Provider<PreferenceStore> paramProvider2) {
    return new OrderRequestsProvider(paramProvider1, paramProvider2);
  }
}
