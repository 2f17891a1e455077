package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;

import javax.a.a_2;

/**
 * Builds a new SearchCoworkersUseCase on every get(), and no instance is cached.
 */
public final class CreditSearchUseCaseFactory implements d_2<SearchCoworkersUseCase> {
  private a_2<AllocationsRepository> creditRepositoryProvider;
  private a_2<CreditRowMapper> resultMapperProvider;

  @Override
  public SearchCoworkersUseCase get() {
    return createInstance();
  }

  public SearchCoworkersUseCase createInstance() {
    return newInstance(creditRepositoryProvider, resultMapperProvider);
  }

  /**
   * Reads each provider once per call, so the use case gets whatever repository and mapper the
   * providers hand out at that moment.
   */
  public static SearchCoworkersUseCase newInstance(
      a_2<AllocationsRepository> creditRepositoryProvider,
      a_2<CreditRowMapper> resultMapperProvider) {
    return new SearchCoworkersUseCase(creditRepositoryProvider.get(), resultMapperProvider.get());
  }

  public static SearchCoworkersUseCase newInstance(AllocationsRepository creditRepository,
      CreditRowMapper resultMapper) {
    return new SearchCoworkersUseCase(creditRepository, resultMapper);
  }
}
