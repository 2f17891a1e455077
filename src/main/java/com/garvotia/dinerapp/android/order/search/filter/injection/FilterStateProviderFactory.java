/*
 * Dagger factory for FilterStateProvider. get() delegates to createProvider(), which reads the
 * presenterProvider field. The static helpers build the use case from a Provider or from a
 * repository the caller already holds.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import javax.inject.Provider;

public final class FilterStateProviderFactory implements Factory {
  private Provider<SearchResultsRepository> presenterProvider;

  @Override
  public Object get() {
    return createProvider();
  }

  public FilterStateProvider createProvider() {
    return createProviderFromProvider(presenterProvider);
  }

  /**
   * Asks the Provider for a repository on every call and wraps it in a new FilterStateProvider.
   */
  public static FilterStateProvider createProviderFromProvider(Provider<SearchResultsRepository> presenterProvider) {
    return new FilterStateProvider(presenterProvider.get());
  }

  /**
   * Used when the repository instance is already at hand, with no Provider lookup.
   */
  public static FilterStateProvider createProviderFromRepository(SearchResultsRepository repository) {
    return new FilterStateProvider(repository);
  }
}
