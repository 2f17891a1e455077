package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.account.email.repository.EmailLoginRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeEmailUseCase from an EmailLoginRepository provider.
 */
public final class ChangeEmailUseCaseFactory implements Factory<ChangeEmailUseCase> {
  private Provider<EmailLoginRepository> apiProvider;

  @Override
  public ChangeEmailUseCase get() {
    return provide();
  }

  public ChangeEmailUseCase provide() {
    return createWithProvider(apiProvider);
  }

  /**
   * Calls api.get() once per use case built, so each instance holds whatever the provider returned
   * at that moment.
   */
  public static ChangeEmailUseCase createWithProvider(Provider<EmailLoginRepository> api) {
    return new ChangeEmailUseCase(api.get());
  }

  public static ChangeEmailUseCase create(EmailLoginRepository api) {
    return new ChangeEmailUseCase(api);
  }
}
