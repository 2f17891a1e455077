/*
 * Dagger factory that builds a new ChangeEmailUseCase on every get and pulls the repository from
 * its provider each time; create skips the provider when a repository is already at hand.
 */
package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeEmailUseCase from a ReceiptRepository provider.
 */
public final class ChangeEmailUseCaseFactory implements Factory<ChangeEmailUseCase> {
  private Provider<ReceiptRepository> apiProvider;

  public ChangeEmailUseCaseFactory(Provider<ReceiptRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    return provide();
  }

  public ChangeEmailUseCase provide() {
    return createWithProvider(apiProvider);
  }

  /**
   * Calls api.get() once for each use case built, so any sharing of the repository is up to the
   * provider.
   */
  public static ChangeEmailUseCase createWithProvider(Provider<ReceiptRepository> api) {
    return new ChangeEmailUseCase(api.get());
  }

  public static ChangeEmailUseCase create(ReceiptRepository api) {
    return new ChangeEmailUseCase(api);
  }
}
