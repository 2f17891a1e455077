/*
 * A Dagger factory that builds PastOrderListUseCase from a provided OrderRepository, through the
 * same chain of instance and static create methods as the sibling factories.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastOrderListUseCaseFactory implements Factory<PastOrderListUseCase> {
  private Provider<OrderRepository> orderRepository;

  public PastOrderListUseCaseFactory(Provider<OrderRepository> orderRepository) {
    this.orderRepository = orderRepository;
  }

  @Override
  public PastOrderListUseCase get() {
    return create();
  }

  public PastOrderListUseCase create() {
    return create(orderRepository);
  }

  /**
   * Calls orderRepository.get() each time, so every get() on this factory returns a new use case.
   */
  public static PastOrderListUseCase create(Provider<OrderRepository> orderRepository) {
    return new PastOrderListUseCase(orderRepository.get());
  }

  public static PastOrderListUseCase create(OrderRepository orderRepository) {
    return new PastOrderListUseCase(orderRepository);
  }
}
