/*
 * Factory for CheckoutRequests from a RestaurantApi provider; each get, createInstance or provide
 * call reads the provider and builds a new CheckoutRequests, and create is a static form of the
 * constructor.
 */
package com.garvotia.client.request;

import dagger.internal.Factory;
import com.garvotia.network.service.RestaurantApi;

import javax.inject.Provider;

public final class CheckoutRequestsProvider implements Factory {
  private final Provider<RestaurantApi> restaurantApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CheckoutRequestsProvider(Provider<RestaurantApi> paramProvider) {
    this.restaurantApiProvider = paramProvider;
  }

  public CheckoutRequests createInstance() {
    return provide(this.restaurantApiProvider);
  }

  /**
   * Reads the provider once per call.
   */
  public static CheckoutRequests provide(Provider<RestaurantApi> paramProvider) {
    return new CheckoutRequests(paramProvider.get());
  }

  public static CheckoutRequestsProvider create(Provider<RestaurantApi> paramProvider) {
    return new CheckoutRequestsProvider(paramProvider);
  }
}
