/*
 * Builds EmailLoginRepository instances for injection. get passes through createRepository to the
 * static create, which resolves the request runner at once. It passes the LoginService provider
 * itself, so the service is looked up only when login runs. newInstance takes the same pair
 * already prepared.
 */
package com.garvotia.dinerapp.android.account.email.repository;

import com.garvotia.dinerapp.android.dataServices.api.login.LoginService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailLoginRepositoryFactory implements Factory<EmailLoginRepository> {
  private Provider<ObservableRequestRunner> adapterProvider;

  private Provider<LoginService> loginServiceProvider;

  public EmailLoginRepositoryFactory(Provider<ObservableRequestRunner> adapterProvider,
      Provider<LoginService> loginServiceProvider) {
    this.adapterProvider = adapterProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public EmailLoginRepository get() {
    return createRepository();
  }

  public EmailLoginRepository createRepository() {
    return create(adapterProvider, loginServiceProvider);
  }

  public static EmailLoginRepository create(Provider<ObservableRequestRunner> adapterProvider,
      Provider<LoginService> loginServiceProvider) {
    // Unlike the runner, loginServiceProvider is not resolved here, because the repository's
    // parameter is Provider-typed.
    return new EmailLoginRepository(
        adapterProvider.get(),
        loginServiceProvider);
  }

  public static EmailLoginRepository newInstance(ObservableRequestRunner adapter,
      Provider<LoginService> loginService) {
    return new EmailLoginRepository(
        adapter,
        loginService);
  }
}
