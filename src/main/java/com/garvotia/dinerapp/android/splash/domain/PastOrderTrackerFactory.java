/*
 * Builds PastOrderTracker instances for dependency injection. provide resolves both the
 * OrderRepository and PastOrderHelper providers afresh on every call and passes them in
 * constructor order, so each call creates a new tracker.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;

public final class PastOrderTrackerFactory implements dagger.internal.Factory<PastOrderTracker> {
  private javax.inject.Provider<OrderRepository> pastOrderServiceProvider;

  private javax.inject.Provider<PastOrderHelper> pastOrderManagerProvider;

  @Override
  public PastOrderTracker get() {
    return provide();
  }

  public PastOrderTracker provide() {
    return provideInstance(pastOrderServiceProvider, pastOrderManagerProvider);
  }

  public static PastOrderTracker provideInstance(javax.inject.Provider<OrderRepository> pastOrderServiceProvider, javax.inject.Provider<PastOrderHelper> pastOrderManagerProvider) {
    return new PastOrderTracker(pastOrderServiceProvider.get(), pastOrderManagerProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build a tracker without going through
   * providers.
   */
  public static PastOrderTracker newInstance(OrderRepository pastOrderService, PastOrderHelper pastOrderManager) {
    return new PastOrderTracker(pastOrderService, pastOrderManager);
  }
}
