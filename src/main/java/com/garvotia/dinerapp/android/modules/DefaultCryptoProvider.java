/*
 * Supplies a default Conceal Crypto. get() resolves the provider held in cryptoConfigProvider,
 * which yields a KeyChainImpl, and passes that key chain to CryptoModule.createDefaultCrypto2.
 * Each get() builds a new Crypto; only the key chain behind it comes from outside.
 */
package com.garvotia.dinerapp.android.modules;

import com.facebook.crypto.Crypto;
import com.garvotia.dinerapp.android.utils.crypto.KeyChainImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultCryptoProvider implements Factory<Crypto> {
  private final Provider<KeyChainImpl> cryptoConfigProvider;

  @Override 
  public Crypto get() {
    return provideDefaultCrypto();
  }

  public DefaultCryptoProvider(Provider<KeyChainImpl> cryptoConfigProvider) {
    this.cryptoConfigProvider = cryptoConfigProvider;
  }

  public Crypto provideDefaultCrypto() {
    return provideDefaultCryptoFromProvider(cryptoConfigProvider);
  }

  public static Crypto provideDefaultCryptoFromProvider(
      Provider<KeyChainImpl> cryptoConfig) {
    return provideDefaultCryptoFromConfig(cryptoConfig.get());
  }

  public static DefaultCryptoProvider create(Provider<KeyChainImpl> cryptoConfig) {
    return new DefaultCryptoProvider(cryptoConfig);
  }

  public static Crypto provideDefaultCryptoFromConfig(KeyChainImpl cryptoConfig) {
    // Throws NullPointerException with this message when the module returns null, so injection
    // never receives a null Crypto.
    return Preconditions.checkNotNull(CryptoModule.createDefaultCrypto2(cryptoConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
