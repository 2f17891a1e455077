/*
 * Builds PickupInfoUseCase for dependency injection, because its constructor is package-private.
 * get() and provide() read the repository provider on each call, giving a new use case every time,
 * while create wraps a repository the caller already holds.
 */
package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupInfoUseCaseFactory implements Factory {
  private Provider<YourInfoRepository> repositoryProvider;

  public PickupInfoUseCaseFactory(Provider<YourInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public PickupInfoUseCase provide() {
    return provideFrom(repositoryProvider);
  }

  public static PickupInfoUseCase provideFrom(Provider<YourInfoRepository> repositoryProvider) {
    // The provider is read here at call time, so a provider that throws stops construction.
    return new PickupInfoUseCase(repositoryProvider.get());
  }

  public static PickupInfoUseCase create(YourInfoRepository repository) {
    return new PickupInfoUseCase(repository);
  }
}
