/*
 * Factory that builds an AddressRequests from a RewardsApi provider; get, createInstance and the
 * static provide all end in a new instance, and the provider is read at each call rather than when
 * the factory is built.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.RewardsApi;

import javax.inject.Provider;

public final class AddressRequestsProvider implements Factory {
  private final Provider<RewardsApi> rewardsApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public AddressRequestsProvider(Provider<RewardsApi> paramProvider) {
    this.rewardsApiProvider = paramProvider;
  }

  public AddressRequests createInstance() {
    return provide(this.rewardsApiProvider);
  }

  public static AddressRequests provide(Provider<RewardsApi> paramProvider) {
    return new AddressRequests(paramProvider.get());
  }

  /**
   * Static form of the constructor, with no extra checks.
   */
  public static AddressRequestsProvider create(Provider<RewardsApi> paramProvider) {
    return new AddressRequestsProvider(paramProvider);
  }
}
