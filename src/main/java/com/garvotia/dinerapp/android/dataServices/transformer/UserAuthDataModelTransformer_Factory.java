/*
 * Dagger factory for UserAuthDataModelTransformer, built from three providers. The providers are
 * stored unresolved and queried only when get() or provideInstance runs, so every get() builds a
 * new UserAuthDataModelTransformer from whatever each provider then returns. create wraps
 * providers without calling them, and newUserAuthDataModelTransformer takes ready transformers
 * directly.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthDataModelTransformer_Factory implements Factory<UserAuthDataModelTransformer> {
  private final Provider<CredentialTransformer> credentialTransformerProvider;

  private final Provider<ClaimTransformer> claimTransformerProvider;

  private final Provider<SessionTransformer> sessionTransformerProvider;

  public UserAuthDataModelTransformer_Factory(
      Provider<CredentialTransformer> credentialTransformerProvider,
      Provider<ClaimTransformer> claimTransformerProvider,
      Provider<SessionTransformer> sessionTransformerProvider) {
    this.credentialTransformerProvider = credentialTransformerProvider;
    this.claimTransformerProvider = claimTransformerProvider;
    this.sessionTransformerProvider = sessionTransformerProvider;
  }

  @Override
  public UserAuthDataModelTransformer get() {
    // Delegates to the static method so both paths share one construction rule.
    return provideInstance(credentialTransformerProvider, claimTransformerProvider, sessionTransformerProvider);
  }

  public static UserAuthDataModelTransformer provideInstance(Provider<CredentialTransformer> credentialTransformerProvider, Provider<ClaimTransformer> claimTransformerProvider, Provider<SessionTransformer> sessionTransformerProvider) {
    // Arguments follow the constructor's credential, claim, session order. The three types differ,
    // so a swap fails to compile.
    return new UserAuthDataModelTransformer(credentialTransformerProvider.get(), claimTransformerProvider.get(), sessionTransformerProvider.get());
  }

  public static UserAuthDataModelTransformer_Factory create(Provider<CredentialTransformer> credentialTransformerProvider, Provider<ClaimTransformer> claimTransformerProvider, Provider<SessionTransformer> sessionTransformerProvider) {
    return new UserAuthDataModelTransformer_Factory(credentialTransformerProvider, claimTransformerProvider, sessionTransformerProvider);
  }

  public static UserAuthDataModelTransformer newUserAuthDataModelTransformer(CredentialTransformer credentialTransformer, ClaimTransformer claimTransformer, SessionTransformer sessionTransformer) {
    return new UserAuthDataModelTransformer(credentialTransformer, claimTransformer, sessionTransformer);
  }
}
