/*
 * Dagger factory for the stateless SessionChecker; getInstance shares one factory, while get,
 * provide, create and createNew each build a new checker on every call.
 */
package com.garvotia.dinerapp.android.utils.auth;

public final class SessionCheckerFactory implements dagger.internal.Factory<SessionChecker> {
  private static final SessionCheckerFactory instance = new SessionCheckerFactory();

  @Override
  public SessionChecker get() {
    return provide();
  }

  public SessionChecker provide() {
    return create();
  }

  public static SessionChecker create() {
    return new SessionChecker();
  }

  public static SessionCheckerFactory getInstance() {
    return instance;
  }

  public static SessionChecker createNew() {
    return new SessionChecker();
  }
}
