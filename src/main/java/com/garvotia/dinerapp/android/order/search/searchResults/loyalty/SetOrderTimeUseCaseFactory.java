/*
 * Builds SetOrderTimeUseCase for Dagger, supplying the cuisine filter repository that the use case
 * loads and saves criteria through.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.search.filter.cuisine.CuisineFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOrderTimeUseCaseFactory implements Factory<SetOrderTimeUseCase> {
  private Provider<CuisineFilterRepository> filterRepositoryProvider;

  public SetOrderTimeUseCaseFactory(Provider<CuisineFilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public SetOrderTimeUseCase get() {
    return create();
  }

  public SetOrderTimeUseCase create() {
    return provideInstance(filterRepositoryProvider);
  }

  /**
   * Reads the provider on every call, so each get() returns a new use case. newInstance takes an
   * already-resolved repository.
   */
  public static SetOrderTimeUseCase provideInstance(Provider<CuisineFilterRepository> filterRepositoryProvider) {
    return new SetOrderTimeUseCase(filterRepositoryProvider.get());
  }

  public static SetOrderTimeUseCase newInstance(CuisineFilterRepository filterRepository) {
    return new SetOrderTimeUseCase(filterRepository);
  }
}
