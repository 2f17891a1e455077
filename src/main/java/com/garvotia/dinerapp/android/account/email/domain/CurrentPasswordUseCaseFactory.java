/*
 * Dagger factory that produces a fresh CurrentPasswordUseCase on each get, resolving the
 * UserAuthProvider through the stored provider at that moment; create takes an instance that is
 * already resolved.
 */
package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentPasswordUseCaseFactory implements Factory<CurrentPasswordUseCase> {
  private Provider<UserAuthProvider> receiptRepositoryProvider;

  public CurrentPasswordUseCaseFactory(Provider<UserAuthProvider> receiptRepositoryProvider) {
    this.receiptRepositoryProvider = receiptRepositoryProvider;
  }

  @Override
  public CurrentPasswordUseCase get() {
    return provide();
  }

  public CurrentPasswordUseCase provide() {
    return createWithProvider(receiptRepositoryProvider);
  }

  /**
   * Resolves the provider once for the new use case, which then keeps that instance for its whole
   * life.
   */
  public static CurrentPasswordUseCase createWithProvider(
      Provider<UserAuthProvider> receiptRepository) {
    return new CurrentPasswordUseCase(receiptRepository.get());
  }

  public static CurrentPasswordUseCase create(UserAuthProvider receiptRepository) {
    return new CurrentPasswordUseCase(receiptRepository);
  }
}
