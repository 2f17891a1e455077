/*
 * Dagger factory for TokenSigner. It keeps providers for EcKeys, JwtSigners and KeyEncoder, and on
 * each get it reads all three and constructs a new signer, so nothing is cached across calls.
 */
package com.garvotia.dinerapp.android.utils.jwt;

public final class TokenSignerFactory implements dagger.internal.Factory<TokenSigner> {
  private final javax.inject.Provider<EcKeys> ecKeysProvider;
  private final javax.inject.Provider<JwtSigners> signerFactoryProvider;
  private final javax.inject.Provider<KeyEncoder> keyEncoderProvider;
  
  public TokenSignerFactory(javax.inject.Provider<EcKeys> ecKeysProvider,
      javax.inject.Provider<JwtSigners> signerFactoryProvider,
      javax.inject.Provider<KeyEncoder> keyEncoderProvider) {  
    this.ecKeysProvider = ecKeysProvider;
    this.signerFactoryProvider = signerFactoryProvider;
    this.keyEncoderProvider = keyEncoderProvider;
  }

  @Override
  public TokenSigner get() {  
    return provideInstance(ecKeysProvider, signerFactoryProvider, keyEncoderProvider);  
  }

  public static TokenSigner provideInstance(javax.inject.Provider<EcKeys> ecKeysProvider,
      javax.inject.Provider<JwtSigners> signerFactoryProvider,
      javax.inject.Provider<KeyEncoder> keyEncoderProvider) {
    // Arguments follow the constructor order. The EcKeys given here and the one inside the
    // KeyEncoder are separate objects unless the providers return the same one.
    return new TokenSigner(ecKeysProvider.get(), signerFactoryProvider.get(), keyEncoderProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static TokenSignerFactory create(javax.inject.Provider<EcKeys> ecKeysProvider,
      javax.inject.Provider<JwtSigners> signerFactoryProvider,
      javax.inject.Provider<KeyEncoder> keyEncoderProvider) {  
    return new TokenSignerFactory(ecKeysProvider, signerFactoryProvider, keyEncoderProvider);
  }
}
