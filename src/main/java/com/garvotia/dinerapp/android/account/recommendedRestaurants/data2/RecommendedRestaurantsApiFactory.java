/*
 * Injection factory for RecommendedRestaurantsApi: provide() and get() build a new instance from
 * one ApiClient pulled from the provider. newInstance takes the client directly. It sits in the
 * same package as the package-private constructor it calls.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data2;

import com.garvotia.client.request.ApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendedRestaurantsApiFactory implements Factory {
  private Provider<ApiClient> serviceProvider;

  public RecommendedRestaurantsApiFactory(Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RecommendedRestaurantsApi provide() {
    return provideInstance(serviceProvider);
  }

  /**
   * Calls serviceProvider.get() once per instance built.
   */
  public static RecommendedRestaurantsApi provideInstance(Provider<ApiClient> serviceProvider) {
    return new RecommendedRestaurantsApi(serviceProvider.get());
  }

  public static RecommendedRestaurantsApi newInstance(ApiClient service){
    return new RecommendedRestaurantsApi(service);
  }
}
