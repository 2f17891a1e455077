/*
 * Dagger factory that builds a new OrderStatusMapper on every get call, taking the CrashLogger
 * from the provider each time. A static helper also builds one from a ready logger.
 */
package com.garvotia.dinerapp.android.account.activeOrders.mapping;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

public final class OrderStatusMapperFactory implements Factory<OrderStatusMapper> {
  private Provider<CrashLogger> errorReporterProvider;

  public OrderStatusMapperFactory(Provider<CrashLogger> errorReporterProvider) {
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public OrderStatusMapper get() {
    return createMapper();
  }

  public OrderStatusMapper createMapper() {
    return createMapperFromProvider(errorReporterProvider);
  }

  public static OrderStatusMapper createMapperFromProvider(
      Provider<CrashLogger> errorReporterProvider) {
    // The provider is consulted on each call, so every mapper may receive whatever logger instance
    // the provider supplies at that moment.
    return new OrderStatusMapper(errorReporterProvider.get());
  }

  public static OrderStatusMapper createMapperWithReporter(CrashLogger errorReporter) {
    return new OrderStatusMapper(errorReporter);
  }
}
