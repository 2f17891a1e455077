/*
 * Dagger factory that builds a new ScheduledOrderCheckout on each get call, using four stored
 * providers. get and createInstance draw each dependency from its provider at call time, so
 * whether an instance is shared is decided by the providers, not by this class. newInstance takes
 * dependencies that are already resolved. Arguments must stay in the order of
 * ScheduledOrderCheckout's constructor: repository, cart store, receipt repository, cart service.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

public final class ScheduledOrderCheckoutFactory implements dagger.internal.Factory<com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout> {
  /**
   * Providers are stored rather than their values, so each get can obtain a fresh dependency when
   * the provider hands out new ones.
   */
  private javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider;

  private javax.inject.Provider<CartDataStore> cartDataStoreProvider;

  private javax.inject.Provider<ReceiptRepository> receiptRepositoryProvider;

  private javax.inject.Provider<CartService> cartValidatorProvider;

  public ScheduledOrderCheckoutFactory(
      javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider, javax.inject.Provider<CartDataStore> cartDataStoreProvider,
      javax.inject.Provider<ReceiptRepository> receiptRepositoryProvider, javax.inject.Provider<CartService> cartValidatorProvider) {
    this.scheduledOrderRepositoryProvider = scheduledOrderRepositoryProvider;
    this.cartDataStoreProvider = cartDataStoreProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.cartValidatorProvider = cartValidatorProvider;
  }

  @Override
  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout get() {
    return createInstance();
  }

  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout createInstance() {
    return provideInstance(scheduledOrderRepositoryProvider, cartDataStoreProvider, receiptRepositoryProvider, cartValidatorProvider);
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout provideInstance(
      javax.inject.Provider<ScheduledOrdersRepository> scheduledOrderRepositoryProvider, javax.inject.Provider<CartDataStore> cartDataStoreProvider,
      javax.inject.Provider<ReceiptRepository> receiptRepositoryProvider, javax.inject.Provider<CartService> cartValidatorProvider) {
    // The four get calls run left to right, so a provider that throws stops construction before
    // the later providers are asked.
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout(scheduledOrderRepositoryProvider.get(), cartDataStoreProvider.get(), receiptRepositoryProvider.get(), cartValidatorProvider.get());
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout newInstance(
      ScheduledOrdersRepository scheduledOrderRepositoryProvider, CartDataStore cartDataStoreProvider, ReceiptRepository receiptRepositoryProvider, CartService cartValidatorProvider) {
    // Builds directly from the given instances, so no provider is consulted; the argument order is
    // the same as in provideInstance.
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderCheckout(scheduledOrderRepositoryProvider, cartDataStoreProvider, receiptRepositoryProvider, cartValidatorProvider);
  }
}
