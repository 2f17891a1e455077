/*
 * Dagger factory for KeyEncoder. It keeps providers for the codec and for EcKeys, and on each get
 * it reads both and builds a new encoder.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import com.garvotia.dinerapp.android.utils.Base64Codec;

public final class KeyEncoderFactory implements dagger.internal.Factory<KeyEncoder> {
  private final javax.inject.Provider<Base64Codec> encoderProvider;
  private final javax.inject.Provider<EcKeys> ecKeysProvider;
  
  public KeyEncoderFactory(javax.inject.Provider<Base64Codec> encoderProvider,
      javax.inject.Provider<EcKeys> ecKeysProvider) {  
    this.encoderProvider = encoderProvider;
    this.ecKeysProvider = ecKeysProvider;
  }

  @Override
  public KeyEncoder get() {  
    return provideInstance(encoderProvider, ecKeysProvider);  
  }

  public static KeyEncoder provideInstance(javax.inject.Provider<Base64Codec> encoderProvider,
      javax.inject.Provider<EcKeys> ecKeysProvider) {
    // Each encoder receives whatever EcKeys the provider yields, so whether caches are shared
    // depends on the provider passed in.
    return new KeyEncoder(encoderProvider.get(), ecKeysProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static KeyEncoderFactory create(javax.inject.Provider<Base64Codec> encoderProvider,
      javax.inject.Provider<EcKeys> ecKeysProvider) {  
    return new KeyEncoderFactory(encoderProvider, ecKeysProvider);
  }
}
