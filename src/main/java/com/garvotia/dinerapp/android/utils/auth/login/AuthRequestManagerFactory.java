/*
 * Dagger factory for AuthRequestManager: provide resolves a Context from the provider for each new
 * instance, while create takes a Context directly.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import android.content.Context;

import javax.inject.Provider;

public final class AuthRequestManagerFactory implements dagger.internal.Factory<AuthRequestManager> {
  private Provider<Context> contextProvider;

  @Override
  public AuthRequestManager get() {
    return provide();
  }

  public AuthRequestManager provide() {
    return newInstance(contextProvider);
  }

  public static AuthRequestManager newInstance(Provider<Context> contextProvider) {
    return new AuthRequestManager(contextProvider.get());
  }

  /**
   * Builds a manager around the given context without going through a provider.
   */
  public static AuthRequestManager create(Context context) {
    return new AuthRequestManager(context);
  }
}
