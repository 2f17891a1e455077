/*
 * Dagger factory for AvailableFiltersProvider. get() and createProvider() pull a repository from
 * the injected Provider. The static helpers build the use case from a Provider or from a
 * repository the caller already holds.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import javax.inject.Provider;

public final class AvailableFiltersProviderFactory implements Factory {
  private Provider<SearchResultsRepository> repositoryProvider;

  public AvailableFiltersProviderFactory(Provider<SearchResultsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here: each call builds a new AvailableFiltersProvider and asks the
    // Provider for a repository again.
    return createProvider();
  }

  public AvailableFiltersProvider createProvider() {
    return createProviderFromProvider(repositoryProvider);
  }

  /**
   * Whether callers end up sharing one repository depends only on what repositoryProvider.get()
   * returns on each call.
   */
  public static AvailableFiltersProvider createProviderFromProvider(Provider<SearchResultsRepository> repositoryProvider) {
    return new AvailableFiltersProvider(repositoryProvider.get());
  }

  /**
   * Skips the Provider lookup for callers that already hold the repository instance.
   */
  public static AvailableFiltersProvider createProviderFromRepository(SearchResultsRepository repository) {
    return new AvailableFiltersProvider(repository);
  }
}
