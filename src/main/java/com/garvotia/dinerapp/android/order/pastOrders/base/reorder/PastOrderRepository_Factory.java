/*
 * Builds PastOrderRepository instances for Dagger, either by pulling the review data service from
 * a Provider on each call or by taking one directly.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PastOrderRepository_Factory implements Factory<PastOrderRepository> {
  private Provider<ReviewDataService> dataSourceProvider;

  public PastOrderRepository_Factory(Provider<ReviewDataService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PastOrderRepository get() {
    return create();
  }

  /**
   * Each call asks the provider again, so every get() yields a new repository rather than a shared
   * one.
   */
  public PastOrderRepository create() {
    return createFromProvider(dataSourceProvider);
  }

  public static PastOrderRepository createFromProvider(
      Provider<ReviewDataService> dataSourceProvider) {
    return new PastOrderRepository(dataSourceProvider.get());
  }

  /**
   * Lets a caller that already holds the data service build a repository without any Provider.
   */
  public static PastOrderRepository createFromInstance(ReviewDataService dataSource) {
    return new PastOrderRepository(dataSource);
  }
}
