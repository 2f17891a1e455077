package com.garvotia.dinerapp.android.account.yourinfo.usecase;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoRepository;

import b.a.d_2;

import javax.a.a_2;

public final class PickupInfoUseCaseFactory implements d_2 {
  private a_2<YourInfoRepository> repositoryProvider;

  public PickupInfoUseCaseFactory(a_2<YourInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Calls get() on the repository provider every time, so each call builds a new use case.
   */
  public PickupInfoUseCase provide() {
    return provideFrom(repositoryProvider);
  }

  public static PickupInfoUseCase provideFrom(a_2<YourInfoRepository> repositoryProvider) {
    return new PickupInfoUseCase(repositoryProvider.get());
  }

  /**
   * For callers that already hold a repository; no provider is consulted.
   */
  public static PickupInfoUseCase create(YourInfoRepository repository) {
    return new PickupInfoUseCase(repository);
  }
}
