package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.RecommendationApi;

import javax.a.a_2;

/**
 * Builds a new OrderRequests on every get(), reading both providers at that time. The
 * RecommendationApi provider comes first and the PreferenceStore provider second.
 */
public final class OrderRequestsProvider implements d_2 {
  private final a_2<RecommendationApi> recommendationApiProvider;

  private final a_2<PreferenceStore> tokenSourceProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public OrderRequestsProvider(a_2<RecommendationApi> paramProvider1, a_2<PreferenceStore> paramProvider2) {
    this.recommendationApiProvider = paramProvider1;
    this.tokenSourceProvider = paramProvider2;
  }

  public OrderRequests createInstance() {
    return provide(this.recommendationApiProvider, this.tokenSourceProvider);
  }

  public static OrderRequests provide(a_2<RecommendationApi> paramProvider1, a_2<PreferenceStore> paramProvider2) {
    return new OrderRequests(paramProvider1.get(), paramProvider2.get());
  }

  public static OrderRequestsProvider create(a_2<RecommendationApi> paramProvider1, a_2<PreferenceStore> paramProvider2) {
    return new OrderRequestsProvider(paramProvider1, paramProvider2);
  }
}
