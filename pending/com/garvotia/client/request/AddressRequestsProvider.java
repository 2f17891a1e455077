package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.RewardsApi;

import javax.a.a_2;

/**
 * Each get() builds a fresh AddressRequests around the RewardsApi that paramProvider returns at
 * that moment.
 */
public final class AddressRequestsProvider implements d_2 {
  private final a_2<RewardsApi> rewardsApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public AddressRequestsProvider(a_2<RewardsApi> paramProvider) {
    this.rewardsApiProvider = paramProvider;
  }

  public AddressRequests createInstance() {
    return provide(this.rewardsApiProvider);
  }

  public static AddressRequests provide(a_2<RewardsApi> paramProvider) {
    return new AddressRequests(paramProvider.get());
  }

  public static AddressRequestsProvider create(a_2<RewardsApi> paramProvider) {
    return new AddressRequestsProvider(paramProvider);
  }
}
