/*
 * Dagger factory that builds a new RecentSearchClearer on each get(), fetching the repository from
 * its Provider at that call rather than holding one instance.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchClearerFactory implements Factory<RecentSearchClearer> {
  private Provider<AutocompleteRepository> repositoryProvider;

  public RecentSearchClearerFactory(Provider<AutocompleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchClearer get() {
    return createInstance();
  }

  public RecentSearchClearer createInstance() {
    return create(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() once per clearer built.
   */
  public static RecentSearchClearer create(Provider<AutocompleteRepository> repositoryProvider) {
    return new RecentSearchClearer(repositoryProvider.get());
  }

  /**
   * Overload that takes the repository directly and skips the Provider.
   */
  public static RecentSearchClearer create(AutocompleteRepository repository) {
    return new RecentSearchClearer(repository);
  }
}
