/*
 * Dagger factory that builds a SearchCoworkersUseCase from a repository provider and a row-mapper
 * provider. get goes through createInstance to the provider-taking newInstance, which resolves
 * both providers on every call, so each request yields a new use case. The static overloads let
 * callers build one either from providers or from ready instances.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.inject.Provider;

public final class CreditSearchUseCaseFactory implements Factory<SearchCoworkersUseCase> {
  private Provider<AllocationsRepository> creditRepositoryProvider;
  private Provider<CreditRowMapper> resultMapperProvider;

  public CreditSearchUseCaseFactory(Provider<AllocationsRepository> creditRepositoryProvider,
      Provider<CreditRowMapper> resultMapperProvider) {
    this.creditRepositoryProvider = creditRepositoryProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public SearchCoworkersUseCase get() {
    return createInstance();
  }

  public SearchCoworkersUseCase createInstance() {
    return newInstance(creditRepositoryProvider, resultMapperProvider);
  }

  public static SearchCoworkersUseCase newInstance(
      Provider<AllocationsRepository> creditRepositoryProvider,
      Provider<CreditRowMapper> resultMapperProvider) {
    // Both providers are resolved here, in argument order, at the moment the use case is built.
    return new SearchCoworkersUseCase(creditRepositoryProvider.get(), resultMapperProvider.get());
  }

  public static SearchCoworkersUseCase newInstance(AllocationsRepository creditRepository,
      CreditRowMapper resultMapper) {
    return new SearchCoworkersUseCase(creditRepository, resultMapper);
  }
}
