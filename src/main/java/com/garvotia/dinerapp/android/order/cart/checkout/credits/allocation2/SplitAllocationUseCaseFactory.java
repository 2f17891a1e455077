/*
 * Dagger-style factory for SplitAllocationUseCase holding providers for the repository, the mapper
 * and the limit calculator. get delegates to create(), which resolves each provider once and
 * constructs a new use case. The static overloads accept either providers or instances.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplitAllocationUseCaseFactory implements Factory<SplitAllocationUseCase> {
  private Provider<AllocationsRepository> repositoryProvider;

  private Provider<CreditItemMapper> dataMapperProvider;

  private Provider<CreditLimitCalculator> allocatorProvider;

  /**
   * Providers are stored, not resolved, so no dependency is created until get or create runs.
   */
  public SplitAllocationUseCaseFactory(Provider<AllocationsRepository> repositoryProvider,
      Provider<CreditItemMapper> dataMapperProvider,
      Provider<CreditLimitCalculator> allocatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.allocatorProvider = allocatorProvider;
  }

  @Override
  public SplitAllocationUseCase get() {
    return create();
  }

  public SplitAllocationUseCase create() {
    return SplitAllocationUseCaseFactory.create(repositoryProvider, dataMapperProvider, allocatorProvider);
  }

  public static SplitAllocationUseCase create(Provider<AllocationsRepository> repository,
      Provider<CreditItemMapper> dataMapper, Provider<CreditLimitCalculator> allocator) {
    return new SplitAllocationUseCase(repository.get(), dataMapper.get(), allocator.get());
  }

  /**
   * Direct path that skips providers, for when the dependencies are already built.
   */
  public static SplitAllocationUseCase create(AllocationsRepository repository,
      CreditItemMapper dataMapper, CreditLimitCalculator allocator) {
    return new SplitAllocationUseCase(repository, dataMapper, allocator);
  }
}
