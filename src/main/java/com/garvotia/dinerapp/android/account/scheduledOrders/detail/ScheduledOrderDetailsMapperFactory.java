/*
 * Dagger factory that builds ScheduledOrderDetailsMapper from one Provider per constructor
 * dependency. get delegates to create, which hands the stored providers to createWithProviders.
 * That method calls get on each provider once, in constructor order, and passes the results to the
 * mapper's package-private constructor. createWithInstances skips providers for callers that
 * already hold the six dependencies.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapper;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduledOrderDetailsMapperFactory implements Factory<ScheduledOrderDetailsMapper> {
  /**
   * One provider per mapper dependency, each read only by create.
   */
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<FutureOrderConfirmationFormatter> editWindowFormatterProvider;

  private Provider<FlagResolver> preferencesProvider;

  private Provider<Clock> clockProvider;

  private Provider<AllocationViewStateMapper> orderInfoFormatterProvider;

  private Provider<CorporateCreditAllocator> orderItemsMapperProvider;

  /**
   * Each call builds a new mapper; nothing is cached here.
   */
  @Override
  public ScheduledOrderDetailsMapper get() {
    return create();
  }

  public ScheduledOrderDetailsMapper create() {
    return createWithProviders(
        resourcesProvider,
        editWindowFormatterProvider,
        preferencesProvider,
        clockProvider,
        orderInfoFormatterProvider,
        orderItemsMapperProvider);
  }

  /**
   * Providers are resolved at construction, so the mapper keeps the instances fetched now rather
   * than the providers.
   */
  public static ScheduledOrderDetailsMapper createWithProviders(
      Provider<ResourceProvider> resourcesProvider,
      Provider<FutureOrderConfirmationFormatter> editWindowFormatterProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<Clock> clockProvider,
      Provider<AllocationViewStateMapper> orderInfoFormatterProvider,
      Provider<CorporateCreditAllocator> orderItemsMapperProvider) {
    return new ScheduledOrderDetailsMapper(
        resourcesProvider.get(),
        editWindowFormatterProvider.get(),
        preferencesProvider.get(),
        clockProvider.get(),
        orderInfoFormatterProvider.get(),
        orderItemsMapperProvider.get());
  }

  /**
   * Direct construction; the arguments go straight to the constructor in the same order.
   */
  public static ScheduledOrderDetailsMapper createWithInstances(
      ResourceProvider resources,
      FutureOrderConfirmationFormatter editWindowFormatter,
      FlagResolver preferences,
      Clock clock,
      AllocationViewStateMapper orderInfoFormatter,
      CorporateCreditAllocator orderItemsMapper) {
    return new ScheduledOrderDetailsMapper(
        resources,
        editWindowFormatter,
        preferences,
        clock,
        orderInfoFormatter,
        orderItemsMapper);
  }
}
