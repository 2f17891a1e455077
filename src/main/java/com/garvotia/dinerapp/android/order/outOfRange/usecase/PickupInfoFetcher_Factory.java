/*
 * Dagger factory for PickupInfoFetcher. get and provide both go through provideInstance, which
 * reads the checkout cache, user auth preferences and out-of-range repository from their providers
 * and builds a new fetcher each time. newInstance takes the three dependencies already resolved.
 */
package com.garvotia.dinerapp.android.order.outOfRange.usecase;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.order.outOfRange.data.OutOfRangeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PickupInfoFetcher_Factory implements Factory<PickupInfoFetcher> {
  private Provider<CheckoutCache> cartServiceProvider;
  private Provider<UserAuthPreferences> customerServiceProvider;
  private Provider<OutOfRangeRepository> repositoryProvider;

  @Override
  public PickupInfoFetcher get() {
    return provideInstance(cartServiceProvider, customerServiceProvider, repositoryProvider);
  }

  public PickupInfoFetcher provide() {
    return provideInstance(cartServiceProvider, customerServiceProvider, repositoryProvider);
  }

  /**
   * Calls get on all three providers on every call. Whether the dependencies are shared between
   * fetchers therefore depends only on how each provider is scoped.
   */
  public static PickupInfoFetcher provideInstance(Provider<CheckoutCache> cartServiceProvider, Provider<UserAuthPreferences> customerServiceProvider, Provider<OutOfRangeRepository> repositoryProvider) {
    return new PickupInfoFetcher(cartServiceProvider.get(), customerServiceProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds a fetcher straight from the given objects without calling any provider.
   */
  public static PickupInfoFetcher newInstance(CheckoutCache cartService, UserAuthPreferences customerService, OutOfRangeRepository outOfRangeRepository) {
    return new PickupInfoFetcher(cartService, customerService, outOfRangeRepository);
  }
}
