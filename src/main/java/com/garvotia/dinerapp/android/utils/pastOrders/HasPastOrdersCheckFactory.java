/*
 * Builds HasPastOrdersCheck instances under the dagger.internal.Factory contract. The
 * OrderRepository comes either from an injected Provider or is passed in directly. get and
 * createInstance both go through createFromProvider, which asks the provider for a repository on
 * every call. Each call therefore returns a new check.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;

public final class HasPastOrdersCheckFactory implements dagger.internal.Factory {
  private javax.inject.Provider<OrderRepository> repositoryProvider;

  public HasPastOrdersCheckFactory(javax.inject.Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public HasPastOrdersCheck createInstance() {
    return createFromProvider(repositoryProvider);
  }

  public static HasPastOrdersCheck createFromProvider(javax.inject.Provider<OrderRepository> repositoryProvider) {
    return new HasPastOrdersCheck(repositoryProvider.get());
  }

  public static HasPastOrdersCheck createFromRepository(OrderRepository pastOrderRepository) {
    return new HasPastOrdersCheck(pastOrderRepository);
  }
}
