/*
 * Dagger factory that builds a new RecentSearchSaver on each get(), fetching the repository from
 * its Provider at that call.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchSaverFactory implements Factory<RecentSearchSaver> {
  private Provider<AutocompleteRepository> repositoryProvider;

  public RecentSearchSaverFactory(Provider<AutocompleteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchSaver get() {
    return createInstance();
  }

  public RecentSearchSaver createInstance() {
    return create(repositoryProvider);
  }

  /**
   * Calls repositoryProvider.get() once per saver built.
   */
  public static RecentSearchSaver create(Provider<AutocompleteRepository> repositoryProvider) {
    return new RecentSearchSaver(repositoryProvider.get());
  }

  /**
   * Overload that takes the repository directly, for callers that already hold one.
   */
  public static RecentSearchSaver create(AutocompleteRepository repository) {
    return new RecentSearchSaver(repository);
  }
}
