/*
 * Dagger factory that builds an ExpenseReportUpdater around an AllocationsRepository. get() calls
 * provideInstance, which resolves the repository provider each time, so every request gets a new
 * updater. newInstance takes a repository the caller has already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpenseReportUpdaterFactory implements Factory<ExpenseReportUpdater> {
  private final Provider<AllocationsRepository> repositoryProvider;

  public ExpenseReportUpdaterFactory(Provider<AllocationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpenseReportUpdater get() {
    return provideInstance(repositoryProvider);
  }

  public static ExpenseReportUpdater provideInstance(Provider<AllocationsRepository> repositoryProvider) {
    return new ExpenseReportUpdater(repositoryProvider.get());
  }

  public static ExpenseReportUpdater newInstance(AllocationsRepository repository) {
    return new ExpenseReportUpdater(repository);
  }
}
