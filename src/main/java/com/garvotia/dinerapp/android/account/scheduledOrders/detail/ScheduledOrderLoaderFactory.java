/*
 * Dagger factory for ScheduledOrderLoader that stores providers for the repository and the cart
 * store given at construction. Each get call resolves both providers and builds a new loader.
 * newInstance builds one from instances that are already resolved.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class ScheduledOrderLoaderFactory implements dagger.internal.Factory<com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader> {
  /**
   * Resolution of both dependencies is put off until get is called, rather than done when the
   * factory is made.
   */
  private javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider;

  private javax.inject.Provider<CartDataStore> cartDataStoreProvider;

  public ScheduledOrderLoaderFactory(
      javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider, javax.inject.Provider<CartDataStore> cartDataStoreProvider) {
    this.scheduledOrderRepositoryProvider = scheduledOrderRepositoryProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
  }

  @Override
  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader get() {
    return createInstance();
  }

  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader createInstance() {
    return provideInstance(scheduledOrderRepositoryProvider, cartDataStoreProvider);
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader provideInstance(
      javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider, javax.inject.Provider<CartDataStore> cartDataStoreProvider) {
    // Order must match the loader's constructor: repository first, then cart store.
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader(scheduledOrderRepositoryProvider.get(), cartDataStoreProvider.get());
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader newInstance(
      ScheduledOrdersRepository scheduledOrderRepositoryProvider, CartDataStore cartDataStoreProvider) {
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderLoader(scheduledOrderRepositoryProvider, cartDataStoreProvider);
  }
}
