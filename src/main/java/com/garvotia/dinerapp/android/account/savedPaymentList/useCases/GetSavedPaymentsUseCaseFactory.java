/*
 * Dependency-injection factory for GetSavedPaymentsUseCase. get delegates to create, which passes
 * the provider field to provideInstance to build a new use case.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetSavedPaymentsUseCaseFactory implements Factory<GetSavedPaymentsUseCase> {
  private Provider<SavedPaymentDeleter> repositoryProvider;

  @Override
  public GetSavedPaymentsUseCase get() {
    return create();
  }

  public GetSavedPaymentsUseCase create() {
    return provideInstance(repositoryProvider);
  }

  public static GetSavedPaymentsUseCase provideInstance(
      Provider<SavedPaymentDeleter> repositoryProvider) {
    // Calls the provider on each invocation, so every use case is built from a fresh lookup.
    return new GetSavedPaymentsUseCase(repositoryProvider.get());
  }

  public static GetSavedPaymentsUseCase newInstance(SavedPaymentDeleter repository) {
    // Builds directly from a deleter, without a provider.
    return new GetSavedPaymentsUseCase(repository);
  }
}
