package com.garvotia.client.request;

import b.a.d_2;
import com.garvotia.network.service.RestaurantApi;

import javax.a.a_2;

/**
 * Builds a new CheckoutRequests on every get(), taking the RestaurantApi from paramProvider at
 * that time. Nothing is cached.
 */
public final class CheckoutRequestsProvider implements d_2 {
  private final a_2<RestaurantApi> restaurantApiProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CheckoutRequestsProvider(a_2<RestaurantApi> paramProvider) {
    this.restaurantApiProvider = paramProvider;
  }

  public CheckoutRequests createInstance() {
    return provide(this.restaurantApiProvider);
  }

  public static CheckoutRequests provide(a_2<RestaurantApi> paramProvider) {
    return new CheckoutRequests(paramProvider.get());
  }

  public static CheckoutRequestsProvider create(a_2<RestaurantApi> paramProvider) {
    return new CheckoutRequestsProvider(paramProvider);
  }
}
