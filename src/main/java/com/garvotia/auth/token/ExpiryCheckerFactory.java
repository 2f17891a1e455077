/*
 * Supplies TokenExpiryChecker objects for injection: get delegates to createChecker, which calls
 * the static newChecker, so every call builds a fresh checker while the factory itself is one
 * shared instance.
 */
package com.garvotia.auth.token;

import dagger.internal.Factory;

public final class ExpiryCheckerFactory implements Factory<TokenExpiryChecker> {

  private static final ExpiryCheckerFactory INSTANCE = new ExpiryCheckerFactory();

  @Override
  public TokenExpiryChecker get() {
    return createChecker();
  }

  public TokenExpiryChecker createChecker() {
    return newChecker();
  }

  public static TokenExpiryChecker newChecker() {
    return new TokenExpiryChecker();
  }

  public static ExpiryCheckerFactory getInstance() {
    return INSTANCE;
  }
}
