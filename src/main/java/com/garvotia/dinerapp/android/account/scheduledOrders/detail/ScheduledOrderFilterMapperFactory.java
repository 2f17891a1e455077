/*
 * Dagger factory that makes a new ScheduledOrderFilterMapper on each get call, taking its
 * CuisineFilterRepository from the stored provider at that moment. newInstance skips the provider
 * and uses the given repository.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

public final class ScheduledOrderFilterMapperFactory implements dagger.internal.Factory<com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper> {
  private javax.inject.Provider<CuisineFilterRepository> filterStoreProvider;

  @Override
  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper get() {
    return createInstance();
  }

  public com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper createInstance() {
    return provideInstance(filterStoreProvider);
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper provideInstance(
      javax.inject.Provider<CuisineFilterRepository> filterStoreProvider) {
    // The provider is asked here, so each mapper gets whatever repository instance the provider
    // hands out at that time.
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper(filterStoreProvider.get());
  }

  public static com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper newInstance(
      CuisineFilterRepository filterStoreProvider) {
    return new com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrderFilterMapper(filterStoreProvider);
  }
}
