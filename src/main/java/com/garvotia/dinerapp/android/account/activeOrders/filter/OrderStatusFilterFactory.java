/*
 * Dagger factory that creates a new OrderStatusFilter on every get call, asking both providers for
 * a CrashLogger and an OrderStatusMapper each time.
 */
package com.garvotia.dinerapp.android.account.activeOrders.filter;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.account.activeOrders.mapping.OrderStatusMapper;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

public final class OrderStatusFilterFactory implements Factory<OrderStatusFilter> {
  private Provider<CrashLogger> errorReporterProvider;

  private Provider<OrderStatusMapper> mapperProvider;

  public OrderStatusFilterFactory(
      Provider<CrashLogger> errorReporterProvider, Provider<OrderStatusMapper> mapperProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderStatusFilter get() {
    return createFilter();
  }

  public OrderStatusFilter createFilter() {
    // Delegates to the static helper, so instance and static creation follow one path.
    return createFilterFromProviders(errorReporterProvider, mapperProvider);
  }

  public static OrderStatusFilter createFilterFromProviders(
      Provider<CrashLogger> errorReporterProvider, Provider<OrderStatusMapper> mapperProvider) {
    // Each provider is consulted again on every call, so whether the logger and mapper are shared
    // is decided by the providers, not here.
    return new OrderStatusFilter(errorReporterProvider.get(), mapperProvider.get());
  }

  /**
   * Builds a filter from ready instances, with no providers involved.
   */
  public static OrderStatusFilter createFilterWithDependencies(
      CrashLogger errorReporter, OrderStatusMapper mapper) {
    return new OrderStatusFilter(errorReporter, mapper);
  }
}
