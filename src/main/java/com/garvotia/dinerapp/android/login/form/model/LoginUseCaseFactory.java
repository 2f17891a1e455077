/*
 * Dagger factory for LoginUseCase; get and create build a new use case from authRepositoryProvider
 * on each call, and the static methods build one from an explicit provider or AuthRepository.
 */
package com.garvotia.dinerapp.android.login.form.model;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.login.form.request.AuthRepository;

import javax.inject.Provider;

public final class LoginUseCaseFactory implements Factory {
  private Provider<AuthRepository> authRepositoryProvider;

  @Override
  public Object get() {
    return create();
  }

  public LoginUseCase create() {
    // authRepositoryProvider is read here, so it has to be non-null before create or get is
    // called.
    return createFromProvider(authRepositoryProvider);
  }

  public static LoginUseCase createFromProvider(Provider<AuthRepository> authRepositoryProvider) {
    return new LoginUseCase(authRepositoryProvider.get());
  }

  public static LoginUseCase createFromInstance(AuthRepository authRepository) {
    return new LoginUseCase(authRepository);
  }
}
