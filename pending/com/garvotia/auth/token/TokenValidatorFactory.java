package com.garvotia.auth.token;

import b.a.d_2;
import javax.a.a_2;

/**
 * Every get() builds a new TokenValidator and asks the provider for a checker each time. Nothing
 * is cached here.
 */
public final class TokenValidatorFactory implements d_2<TokenValidator> {
  private final a_2<TokenExpiryChecker> provider;

  public TokenValidatorFactory(a_2<TokenExpiryChecker> provider) {
    this.provider = provider;
  }

  @Override
  public TokenValidator get() {
    return createValidator();
  }

  public TokenValidator createValidator() {
    return provideValidator(provider);
  }

  /**
   * This lives in the token package because TokenValidator's constructor is package-private.
   */
  public static TokenValidator provideValidator(a_2<TokenExpiryChecker> checkerProvider) {
    return new TokenValidator(checkerProvider.get());
  }

  public static TokenValidatorFactory
  create(a_2<TokenExpiryChecker> checkerProvider) {
    return new TokenValidatorFactory(checkerProvider);
  }
}
