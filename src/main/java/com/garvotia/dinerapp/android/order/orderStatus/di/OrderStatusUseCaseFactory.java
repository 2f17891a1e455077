/*
 * A Dagger factory that builds OrderStatusUseCase from a provided OrderRepository and
 * OrderStatusFilter. The instance get and create methods pass the stored providers to a static
 * create. A second static overload accepts the dependencies directly.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusUseCaseFactory implements Factory<OrderStatusUseCase> {
  private Provider<OrderRepository> orderRepository;

  private Provider<OrderStatusFilter> filter;

  public OrderStatusUseCaseFactory(
      Provider<OrderRepository> orderRepository, Provider<OrderStatusFilter> filter) {
    this.orderRepository = orderRepository;
    this.filter = filter;
  }

  @Override
  public OrderStatusUseCase get() {
    return create();
  }

  /**
   * Reads both providers on each call, so each get() returns a new use case.
   */
  public OrderStatusUseCase create() {
    return create(orderRepository, filter);
  }

  public static OrderStatusUseCase create(
      Provider<OrderRepository> orderRepository, Provider<OrderStatusFilter> filter) {
    return new OrderStatusUseCase(orderRepository.get(), filter.get());
  }

  public static OrderStatusUseCase create(OrderRepository orderRepository, OrderStatusFilter filter) {
    return new OrderStatusUseCase(orderRepository, filter);
  }
}
