package com.garvotia.dinerapp.android.utils.jwt;

/**
 * Provider for TokenSigner. Each get() asks every dependency provider again and builds a new
 * TokenSigner.
 */
public final class TokenSignerFactory implements b.a.d_2<TokenSigner> {
  private final javax.a.a_2<EcKeys> ecKeysProvider;
  private final javax.a.a_2<JwtSigners> signerFactoryProvider;
  private final javax.a.a_2<KeyEncoder> keyEncoderProvider;
  
  public TokenSignerFactory(javax.a.a_2<EcKeys> ecKeysProvider,
      javax.a.a_2<JwtSigners> signerFactoryProvider,
      javax.a.a_2<KeyEncoder> keyEncoderProvider) {  
    this.ecKeysProvider = ecKeysProvider;
    this.signerFactoryProvider = signerFactoryProvider;
    this.keyEncoderProvider = keyEncoderProvider;
  }

  @Override
  public TokenSigner get() {  
    return provideInstance(ecKeysProvider, signerFactoryProvider, keyEncoderProvider);  
  }

  /**
   * Calls each provider's get() once, in constructor argument order.
   */
  public static TokenSigner provideInstance(javax.a.a_2<EcKeys> ecKeysProvider,
      javax.a.a_2<JwtSigners> signerFactoryProvider,
      javax.a.a_2<KeyEncoder> keyEncoderProvider) {
    return new TokenSigner(ecKeysProvider.get(), signerFactoryProvider.get(), keyEncoderProvider.get());
  }

  public static TokenSignerFactory create(javax.a.a_2<EcKeys> ecKeysProvider,
      javax.a.a_2<JwtSigners> signerFactoryProvider,
      javax.a.a_2<KeyEncoder> keyEncoderProvider) {  
    return new TokenSignerFactory(ecKeysProvider, signerFactoryProvider, keyEncoderProvider);
  }
}
