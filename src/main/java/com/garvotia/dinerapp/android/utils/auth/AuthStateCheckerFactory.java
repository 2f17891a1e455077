/*
 * Dagger factory for AuthStateChecker: an instance holding two providers resolves both on each
 * get(), while the static create builds a checker from objects the caller already has.
 */
package com.garvotia.dinerapp.android.utils.auth;

import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;

import javax.inject.Provider;

public final class AuthStateCheckerFactory implements dagger.internal.Factory<AuthStateChecker> {
  private final Provider<UserAuthPreferences> userStoreProvider;

  private final Provider<SessionChecker> sessionCheckerProvider;

  public AuthStateCheckerFactory(
      Provider<UserAuthPreferences> userStoreProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    this.userStoreProvider = userStoreProvider;
    this.sessionCheckerProvider = sessionCheckerProvider;
  }

  @Override
  public AuthStateChecker get() {
    return provide();
  }

  /**
   * Each call asks both providers for a value again and returns a new AuthStateChecker; this
   * factory caches nothing.
   */
  public AuthStateChecker provide() {
    return newInstance(userStoreProvider, sessionCheckerProvider);
  }

  public static AuthStateChecker newInstance(
      Provider<UserAuthPreferences> userStoreProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    return new AuthStateChecker(userStoreProvider.get(), sessionCheckerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; they are first asked for values in get() or
   * provide().
   */
  public static AuthStateCheckerFactory createFactory(
      Provider<UserAuthPreferences> userStoreProvider,
      Provider<SessionChecker> sessionCheckerProvider) {
    return new AuthStateCheckerFactory(userStoreProvider, sessionCheckerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static AuthStateChecker create(UserAuthPreferences userStore,
      SessionChecker sessionChecker) {
    return new AuthStateChecker(userStore, sessionChecker);
  }
}
