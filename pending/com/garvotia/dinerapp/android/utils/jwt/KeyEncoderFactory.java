package com.garvotia.dinerapp.android.utils.jwt;

import com.garvotia.dinerapp.android.utils.Base64Codec;

/**
 * Provider for KeyEncoder. Each get() builds a new KeyEncoder from whatever the codec and EcKeys
 * providers return at that moment.
 */
public final class KeyEncoderFactory implements b.a.d_2<KeyEncoder> {
  private final javax.a.a_2<Base64Codec> encoderProvider;
  private final javax.a.a_2<EcKeys> ecKeysProvider;
  
  public KeyEncoderFactory(javax.a.a_2<Base64Codec> encoderProvider,
      javax.a.a_2<EcKeys> ecKeysProvider) {  
    this.encoderProvider = encoderProvider;
    this.ecKeysProvider = ecKeysProvider;
  }

  @Override
  public KeyEncoder get() {  
    return provideInstance(encoderProvider, ecKeysProvider);  
  }

  public static KeyEncoder provideInstance(javax.a.a_2<Base64Codec> encoderProvider,
      javax.a.a_2<EcKeys> ecKeysProvider) {
    return new KeyEncoder(encoderProvider.get(), ecKeysProvider.get());
  }

  public static KeyEncoderFactory create(javax.a.a_2<Base64Codec> encoderProvider,
      javax.a.a_2<EcKeys> ecKeysProvider) {  
    return new KeyEncoderFactory(encoderProvider, ecKeysProvider);
  }
}
