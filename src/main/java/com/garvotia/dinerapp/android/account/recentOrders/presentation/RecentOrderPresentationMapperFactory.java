/*
 * Supplies RecentOrderPresentationMapper instances for dependency injection, building a fresh
 * mapper on each get() from whatever ResourceProvider the Provider returns at that moment.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentOrderPresentationMapperFactory implements Factory<RecentOrderPresentationMapper> {
  private Provider<ResourceProvider> mapperProvider;

  public RecentOrderPresentationMapperFactory(Provider<ResourceProvider> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecentOrderPresentationMapper get() {
    return createMapper();
  }

  public RecentOrderPresentationMapper createMapper() {
    return newInstance(mapperProvider);
  }

  /**
   * Calls mapperProvider.get() on every invocation rather than caching the result.
   */
  public static RecentOrderPresentationMapper newInstance(Provider<ResourceProvider> mapperProvider) {
    return new RecentOrderPresentationMapper(mapperProvider.get());
  }

  /**
   * Skips the Provider for callers that already hold a ResourceProvider.
   */
  public static RecentOrderPresentationMapper fromResources(ResourceProvider resources) {
    return new RecentOrderPresentationMapper(resources);
  }
}
