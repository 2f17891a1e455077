/*
 * A Dagger factory that builds OrderStatusMessageBuilder from a provided ResourceProvider and
 * CrashLogger. It has instance and static create variants that end in the same constructor.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusMessageBuilderFactory implements Factory<OrderStatusMessageBuilder> {
  private Provider<ResourceProvider> resourceProvider;

  private Provider<CrashLogger> crashLogger;

  public OrderStatusMessageBuilderFactory(
      Provider<ResourceProvider> resourceProvider, Provider<CrashLogger> crashLogger) {
    this.resourceProvider = resourceProvider;
    this.crashLogger = crashLogger;
  }

  @Override
  public OrderStatusMessageBuilder get() {
    return create();
  }

  /**
   * Reads both providers on each call; this class keeps no instance, so every get() builds a new
   * builder.
   */
  public OrderStatusMessageBuilder create() {
    return create(resourceProvider, crashLogger);
  }

  public static OrderStatusMessageBuilder create(
      Provider<ResourceProvider> resourceProvider, Provider<CrashLogger> crashLogger) {
    return new OrderStatusMessageBuilder(resourceProvider.get(), crashLogger.get());
  }

  /**
   * Lets callers that already hold the two dependencies skip the providers.
   */
  public static OrderStatusMessageBuilder create(
      ResourceProvider resourceProvider, CrashLogger crashLogger) {
    return new OrderStatusMessageBuilder(resourceProvider, crashLogger);
  }
}
