/*
 * Dagger factory that builds a new RestaurantRouter on each get, taking a PromoCodeHandler from
 * the provider at that time. create and newFactory are static forms of the same construction.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRouterFactory implements Factory<RestaurantRouter> {
  private final Provider<PromoCodeHandler> provider;

  public RestaurantRouterFactory(Provider<PromoCodeHandler> provider) {
    this.provider = provider;
  }

  @Override
  public RestaurantRouter get() {
    return create(provider);
  }

  public static RestaurantRouter create(Provider<PromoCodeHandler> provider) {
    return new RestaurantRouter(provider.get());
  }

  public static RestaurantRouterFactory newFactory(Provider<PromoCodeHandler> provider) {
    return new RestaurantRouterFactory(provider);
  }
}
