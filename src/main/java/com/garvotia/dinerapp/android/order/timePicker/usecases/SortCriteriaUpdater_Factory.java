/*
 * Dagger factory for SortCriteriaUpdater: get and provide build a new instance on each call,
 * pulling an ApiCallProvider from the held Provider, while newInstance takes the dependency
 * directly.
 */
package com.garvotia.dinerapp.android.order.timePicker.usecases;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;

import javax.inject.Provider;

public final class SortCriteriaUpdater_Factory implements dagger.internal.Factory {
  private Provider<ApiCallProvider> provider;

  @Override
  public Object get() {
    return provide();
  }

  public SortCriteriaUpdater provide() {
    return provideInstance(provider);
  }

  public static SortCriteriaUpdater provideInstance(Provider<ApiCallProvider> provider) {
    return new SortCriteriaUpdater(provider.get());
  }

  public static SortCriteriaUpdater newInstance(ApiCallProvider orderService) {
    return new SortCriteriaUpdater(orderService);
  }
}
