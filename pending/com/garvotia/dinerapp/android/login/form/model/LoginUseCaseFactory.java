package com.garvotia.dinerapp.android.login.form.model;

import b.a.d_2;

import com.garvotia.dinerapp.android.login.form.request.AuthRepository;

import javax.a.a_2;

public final class LoginUseCaseFactory implements d_2 {
  private a_2<AuthRepository> authRepositoryProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads the provider again and returns a new LoginUseCase.
   */
  public LoginUseCase create() {
    return createFromProvider(authRepositoryProvider);
  }

  public static LoginUseCase createFromProvider(a_2<AuthRepository> authRepositoryProvider) {
    return new LoginUseCase(authRepositoryProvider.get());
  }

  /**
   * For callers already holding an AuthRepository.
   */
  public static LoginUseCase createFromInstance(AuthRepository authRepository) {
    return new LoginUseCase(authRepository);
  }
}
