/*
 * Builds TokenValidator instances from a Provider of TokenExpiryChecker. get and createValidator
 * both reach the static provideValidator, which asks the provider for a checker on each call, so
 * each validator receives whatever checker that provider hands out at that moment.
 */
package com.garvotia.auth.token;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TokenValidatorFactory implements Factory<TokenValidator> {
  private final Provider<TokenExpiryChecker> provider;

  public TokenValidatorFactory(Provider<TokenExpiryChecker> provider) {
    this.provider = provider;
  }

  @Override
  public TokenValidator get() {
    return createValidator();
  }

  public TokenValidator createValidator() {
    return provideValidator(provider);
  }

  public static TokenValidator provideValidator(Provider<TokenExpiryChecker> checkerProvider) {
    return new TokenValidator(checkerProvider.get());
  }

  public static TokenValidatorFactory
  create(Provider<TokenExpiryChecker> checkerProvider) {
    return new TokenValidatorFactory(checkerProvider);
  }
}
