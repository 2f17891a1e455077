/*
 * Dagger factory for AuthRepository. get and create read both held providers and construct a new
 * repository on each call; createFromProviders does the same for providers passed in, and
 * createFromInstances takes a Context and ObservableRequestRunner directly.
 */
package com.garvotia.dinerapp.android.login.form.request;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import javax.inject.Provider;

public final class AuthRepositoryFactory implements Factory {
  private Provider<Context> contextProvider;

  private Provider<ObservableRequestRunner> requestExecutorProvider;

  public AuthRepositoryFactory(Provider<Context> contextProvider, Provider<ObservableRequestRunner> requestExecutorProvider) {
    this.contextProvider = contextProvider;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public AuthRepository create() {
    return createFromProviders(contextProvider, requestExecutorProvider);
  }

  public static AuthRepository createFromProviders(Provider<Context> contextProvider, Provider<ObservableRequestRunner> requestExecutorProvider) {
    // Providers are read in constructor argument order, Context first; each get may return a new
    // or shared instance depending on the binding.
    return new AuthRepository(contextProvider.get(), requestExecutorProvider.get());
  }

  public static AuthRepository createFromInstances(Context context, ObservableRequestRunner requestExecutor) {
    return new AuthRepository(context, requestExecutor);
  }
}
