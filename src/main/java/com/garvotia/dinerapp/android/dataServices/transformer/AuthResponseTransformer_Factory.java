/*
 * Dagger factory that builds AuthResponseTransformer from three providers. Both get() and
 * provideInstance ask each provider for a transformer at call time and pass them to the
 * constructor in credential, session, claim order, so every get() yields a new
 * AuthResponseTransformer. create wraps providers into a factory without calling them.
 * newAuthResponseTransformer skips providers for callers that already hold the transformers.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthResponseTransformer_Factory implements Factory<AuthResponseTransformer> {
  /**
   * Providers are stored unresolved, and none is called until get() or provideInstance runs.
   */
  private final Provider<CredentialResponseTransformer> credentialResponseTransformerProvider;

  private final Provider<SessionResponseTransformer> sessionResponseTransformerProvider;

  private final Provider<ClaimResponseTransformer> claimResponseTransformerProvider;

  public AuthResponseTransformer_Factory(
      Provider<CredentialResponseTransformer> credentialResponseTransformerProvider,
      Provider<SessionResponseTransformer> sessionResponseTransformerProvider,
      Provider<ClaimResponseTransformer> claimResponseTransformerProvider) {
    this.credentialResponseTransformerProvider = credentialResponseTransformerProvider;
    this.sessionResponseTransformerProvider = sessionResponseTransformerProvider;
    this.claimResponseTransformerProvider = claimResponseTransformerProvider;
  }

  @Override
  public AuthResponseTransformer get() {
    // Delegates to the static method so the instance path and the static path share one
    // construction rule.
    return provideInstance(credentialResponseTransformerProvider, sessionResponseTransformerProvider, claimResponseTransformerProvider);
  }

  public static AuthResponseTransformer provideInstance(Provider<CredentialResponseTransformer> credentialResponseTransformerProvider, Provider<SessionResponseTransformer> sessionResponseTransformerProvider, Provider<ClaimResponseTransformer> claimResponseTransformerProvider) {
    // The argument order must match the constructor's credential, session, claim order. The three
    // types differ, so a swap fails to compile rather than mixing up transformers.
    return new AuthResponseTransformer(credentialResponseTransformerProvider.get(), sessionResponseTransformerProvider.get(), claimResponseTransformerProvider.get());
  }

  public static AuthResponseTransformer_Factory create(Provider<CredentialResponseTransformer> credentialResponseTransformerProvider, Provider<SessionResponseTransformer> sessionResponseTransformerProvider, Provider<ClaimResponseTransformer> claimResponseTransformerProvider) {
    return new AuthResponseTransformer_Factory(credentialResponseTransformerProvider, sessionResponseTransformerProvider, claimResponseTransformerProvider);
  }

  public static AuthResponseTransformer newAuthResponseTransformer(CredentialResponseTransformer credentialResponseTransformer, SessionResponseTransformer sessionResponseTransformer, ClaimResponseTransformer claimResponseTransformer) {
    return new AuthResponseTransformer(credentialResponseTransformer, sessionResponseTransformer, claimResponseTransformer);
  }
}
