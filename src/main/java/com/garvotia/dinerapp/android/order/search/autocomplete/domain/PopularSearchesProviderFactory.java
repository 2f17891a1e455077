/*
 * Dagger factory that builds a new PopularSearchesProvider on every get(). The repository is
 * fetched from its Provider at that moment, not once when the factory is constructed.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularSearchesProviderFactory implements Factory<PopularSearchesProvider> {
  private Provider<AutocompleteRepository> repositoryProvider;

  public PopularSearchesProviderFactory(Provider<AutocompleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopularSearchesProvider get() {
    return createInstance();
  }

  public PopularSearchesProvider createInstance() {
    return create(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() exactly once per provider built.
   */
  public static PopularSearchesProvider create(
      Provider<AutocompleteRepository> repositoryProvider) {
    return new PopularSearchesProvider(repositoryProvider.get());
  }

  /**
   * Overload for callers that already hold a repository; it skips the Provider lookup.
   */
  public static PopularSearchesProvider create(AutocompleteRepository repository) {
    return new PopularSearchesProvider(repository);
  }
}
