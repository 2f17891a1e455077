/*
 * Builds SaveFilterSortCriteriaUseCase instances for Dagger, wrapping a SearchResultsRepository
 * obtained from a provider.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFilterSortCriteriaUseCaseFactory implements Factory<SaveFilterSortCriteriaUseCase> {
  private Provider<SearchResultsRepository> repositoryProvider;

  public SaveFilterSortCriteriaUseCaseFactory(Provider<SearchResultsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFilterSortCriteriaUseCase get() {
    return create();
  }

  public SaveFilterSortCriteriaUseCase create() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Asks the provider again on every call and wraps the result in a new use case. Whether the
   * repository underneath is shared depends on the provider's binding.
   */
  public static SaveFilterSortCriteriaUseCase provideInstance(Provider<SearchResultsRepository> repositoryProvider) {
    return new SaveFilterSortCriteriaUseCase(repositoryProvider.get());
  }

  /**
   * For callers that already hold a repository; no provider is involved.
   */
  public static SaveFilterSortCriteriaUseCase newInstance(SearchResultsRepository repository) {
    return new SaveFilterSortCriteriaUseCase(repository);
  }
}
