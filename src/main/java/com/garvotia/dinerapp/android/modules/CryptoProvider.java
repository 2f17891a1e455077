/*
 * Supplies the 128-bit Crypto. get() resolves the SharedPrefsBackedKeyChain provider and hands the
 * key chain to CryptoModule.createCrypto, then null-checks the result. No Crypto is cached here,
 * so each get() makes a new one over whatever key chain the provider returns.
 */
package com.garvotia.dinerapp.android.modules;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoProvider implements Factory<Crypto> {
  private final Provider<SharedPrefsBackedKeyChain> keyChainProvider;

  @Override 
  public Crypto get() {
    return provideCrypto();
  }

  public CryptoProvider(Provider<SharedPrefsBackedKeyChain> keyChainProvider) {
    this.keyChainProvider = keyChainProvider;
  }

  public Crypto provideCrypto() {
    return provideCryptoFromProvider(keyChainProvider);
  }

  public static Crypto provideCryptoFromProvider(
      Provider<SharedPrefsBackedKeyChain> keyChain) {
    return provideCryptoFromKeyChain(keyChain.get());
  }

  public static CryptoProvider create(Provider<SharedPrefsBackedKeyChain> keyChain) {
    return new CryptoProvider(keyChain);
  }

  public static Crypto provideCryptoFromKeyChain(SharedPrefsBackedKeyChain keyChain) {
    // A null Crypto from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(CryptoModule.createCrypto(keyChain), "Cannot return null from a non-@Nullable @Provides method");
  }
}
