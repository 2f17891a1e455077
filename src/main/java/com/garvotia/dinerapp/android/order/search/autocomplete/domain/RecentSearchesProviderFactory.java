/*
 * Dagger factory that builds a new RecentSearchesProvider on each get(), fetching the repository
 * from its Provider at that call.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesProviderFactory implements Factory<RecentSearchesProvider> {
  private Provider<AutocompleteRepository> repositoryProvider;

  public RecentSearchesProviderFactory(Provider<AutocompleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchesProvider get() {
    return createInstance();
  }

  public RecentSearchesProvider createInstance() {
    return create(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() once per provider built.
   */
  public static RecentSearchesProvider create(
      Provider<AutocompleteRepository> repositoryProvider) {
    return new RecentSearchesProvider(repositoryProvider.get());
  }

  /**
   * Overload that takes the repository directly and skips the Provider.
   */
  public static RecentSearchesProvider create(AutocompleteRepository repository) {
    return new RecentSearchesProvider(repository);
  }
}
