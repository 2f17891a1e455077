/*
 * Dependency-injection factory for DeletePaymentUseCase. get and create pull a SavedPaymentDeleter
 * from the provider and build a new use case on every call.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeletePaymentUseCaseFactory implements Factory<DeletePaymentUseCase> {
  private Provider<SavedPaymentDeleter> repositoryProvider;

  public DeletePaymentUseCaseFactory(Provider<SavedPaymentDeleter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeletePaymentUseCase get() {
    return create();
  }

  public DeletePaymentUseCase create() {
    return provideInstance(repositoryProvider);
  }

  public static DeletePaymentUseCase provideInstance(Provider<SavedPaymentDeleter> repositoryProvider) {
    // The provider is queried on each call, so each instance gets whatever the provider returns at
    // that moment.
    return new DeletePaymentUseCase(repositoryProvider.get());
  }

  /**
   * Builds without the provider, for callers that already hold a deleter.
   */
  public static DeletePaymentUseCase newInstance(SavedPaymentDeleter repository) {
    return new DeletePaymentUseCase(repository);
  }
}
