/*
 * A Dagger factory that builds an OrderStatusLoader from a ResourceProvider and an
 * OrderStatusMessageBuilder, each taken from its provider.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusPresenterFactory implements Factory<OrderStatusLoader> {
  /**
   * Holds the ResourceProvider provider. The field name matches the constructor and static
   * parameters.
   */
  private Provider<ResourceProvider> get;

  private Provider<OrderStatusMessageBuilder> messageBuilder;

  public OrderStatusPresenterFactory(
      Provider<ResourceProvider> get, Provider<OrderStatusMessageBuilder> messageBuilder) {
    this.get = get;
    this.messageBuilder = messageBuilder;
  }

  @Override
  public OrderStatusLoader get() {
    return createPresenter();
  }

  /**
   * Each call reads both providers and builds a new loader, since nothing is cached here.
   */
  public OrderStatusLoader createPresenter() {
    return createPresenter(get, messageBuilder);
  }

  public static OrderStatusLoader createPresenter(
      Provider<ResourceProvider> get, Provider<OrderStatusMessageBuilder> messageBuilder) {
    return new OrderStatusLoader(get.get(), messageBuilder.get());
  }

  public static OrderStatusLoader createPresenter(
      ResourceProvider get, OrderStatusMessageBuilder messageBuilder) {
    return new OrderStatusLoader(get, messageBuilder);
  }
}
