/*
 * Injection factory for RecommendedRestaurantsRepository. It takes an ApiClient provider and an
 * ErrorMapperFactory provider, and each get() or provide() builds a new repository from one value
 * pulled from each. newInstance takes both dependencies directly, in the order client, then mapper
 * factory. Here the mapper factory's provider is named trackerProvider, while the repository's own
 * field for it is named analyticsTracker.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.data2;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommendedRestaurantsRepositoryFactory implements Factory {
  private Provider<ApiClient> serviceProvider;
  private Provider<ErrorMapperFactory> trackerProvider;

  public RecommendedRestaurantsRepositoryFactory(Provider<ApiClient> serviceProvider,
                                                 Provider<ErrorMapperFactory> trackerProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public RecommendedRestaurantsRepository provide() {
    return provideInstance(serviceProvider, trackerProvider);
  }

  /**
   * Pulls one value from each provider per repository; the client comes first to match the
   * constructor order.
   */
  public static RecommendedRestaurantsRepository provideInstance(Provider<ApiClient> serviceProvider,
                                                                 Provider<ErrorMapperFactory> trackerProvider) {
    return new RecommendedRestaurantsRepository(serviceProvider.get(), trackerProvider.get());
  }

  public static RecommendedRestaurantsRepository newInstance(ApiClient service, ErrorMapperFactory analyticsTracker){
    return new RecommendedRestaurantsRepository(service, analyticsTracker);
  }
}
