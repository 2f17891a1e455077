/*
 * Dagger factory for ScheduledOrderFetcher. get and createInstance resolve the data service,
 * repository and mapper from the stored providers on every call and pass them to a new fetcher.
 * newInstance builds one from instances that are already resolved.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.dataServices.account.RestaurantDataService;

public final class ScheduledOrderFetcherFactory implements dagger.internal.Factory<com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher> {
  /**
   * Each provider is asked again on every createInstance call, so any caching of dependencies
   * happens inside the provider.
   */
  private javax.inject.Provider<RestaurantDataService> scheduledOrderServiceProvider;

  private javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider;

  private javax.inject.Provider<ScheduledOrderDetailsMapper> schedulerProvider;

  @Override
  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher get() {
    return createInstance();
  }

  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher createInstance() {
    return provideInstance(scheduledOrderServiceProvider, scheduledOrderRepositoryProvider, schedulerProvider);
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher provideInstance(
      javax.inject.Provider<RestaurantDataService> scheduledOrderServiceProvider, javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider,
      javax.inject.Provider<ScheduledOrderDetailsMapper> schedulerProvider) {
    // Argument order must match the fetcher's constructor: service, repository, then mapper.
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher(scheduledOrderServiceProvider.get(), scheduledOrderRepositoryProvider.get(), schedulerProvider.get());
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher newInstance(
      RestaurantDataService scheduledOrderServiceProvider, ScheduledOrdersRepository scheduledOrderRepositoryProvider,
      ScheduledOrderDetailsMapper schedulerProvider) {
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFetcher(scheduledOrderServiceProvider, scheduledOrderRepositoryProvider, schedulerProvider);
  }
}
