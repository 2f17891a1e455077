package com.garvotia.dinerapp.android.login.form.request;

import android.content.Context;

import b.a.d_2;

import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import javax.a.a_2;

public final class AuthRepositoryFactory implements d_2 {
  private a_2<Context> contextProvider;

  private a_2<ObservableRequestRunner> requestExecutorProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads both providers again and builds a new repository, so nothing is shared between
   * calls.
   */
  public AuthRepository create() {
    return createFromProviders(contextProvider, requestExecutorProvider);
  }

  public static AuthRepository createFromProviders(a_2<Context> contextProvider, a_2<ObservableRequestRunner> requestExecutorProvider) {
    return new AuthRepository(contextProvider.get(), requestExecutorProvider.get());
  }

  /**
   * For callers already holding a Context and a request runner.
   */
  public static AuthRepository createFromInstances(Context context, ObservableRequestRunner requestExecutor) {
    return new AuthRepository(context, requestExecutor);
  }
}
