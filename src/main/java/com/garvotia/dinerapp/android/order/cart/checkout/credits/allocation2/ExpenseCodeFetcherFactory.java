/*
 * Dagger factory that builds an ExpenseCodeFetcher around a CoworkerEventService. get() calls
 * provideInstance, which resolves the service provider on each call, so every request gets a new
 * fetcher. newInstance accepts a service the caller has already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseCodeFetcherFactory implements Factory<ExpenseCodeFetcher> {
  private Provider<CoworkerEventService> coworkerEventServiceProvider;

  public ExpenseCodeFetcherFactory(Provider<CoworkerEventService> coworkerEventServiceProvider) {
    this.coworkerEventServiceProvider = coworkerEventServiceProvider;
  }

  @Override
  public ExpenseCodeFetcher get() {
    return provideInstance(coworkerEventServiceProvider);
  }

  public static ExpenseCodeFetcher provideInstance(Provider<CoworkerEventService> coworkerEventServiceProvider) {
    return new ExpenseCodeFetcher(coworkerEventServiceProvider.get());
  }

  public static ExpenseCodeFetcher newInstance(CoworkerEventService coworkerEventService) {
    return new ExpenseCodeFetcher(coworkerEventService);
  }
}
