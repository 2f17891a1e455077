/*
 * Dagger factory that builds SearchSortCriteriaUseCase, whose constructor is package-private, from
 * a repository provider.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSortCriteriaUseCaseFactory implements Factory<SearchSortCriteriaUseCase> {
  private final Provider<CuisineFilterRepository> filterSortRepositoryProvider;

  public SearchSortCriteriaUseCaseFactory(
      Provider<CuisineFilterRepository> filterSortRepositoryProvider) {
    this.filterSortRepositoryProvider = filterSortRepositoryProvider;
  }

  /**
   * Asks the provider again on every get, so each call returns a new use case holding whatever
   * repository the provider supplies then.
   */
  @Override
  public SearchSortCriteriaUseCase get() {
    return createInstance(filterSortRepositoryProvider);
  }

  public static SearchSortCriteriaUseCase createInstance(
      Provider<CuisineFilterRepository> filterSortRepositoryProvider) {
    return new SearchSortCriteriaUseCase(filterSortRepositoryProvider.get());
  }

  /**
   * For callers that already hold a repository and need no provider.
   */
  public static SearchSortCriteriaUseCase newInstance(CuisineFilterRepository filterSortRepository) {
    return new SearchSortCriteriaUseCase(filterSortRepository);
  }
}
