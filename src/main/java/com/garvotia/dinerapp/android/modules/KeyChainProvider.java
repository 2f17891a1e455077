/*
 * Supplies a SharedPrefsBackedKeyChain. get() resolves the BaseApplication provider and passes it
 * to CryptoModule.createKeyChain, which builds a key chain configured for KEY_128. Each get()
 * builds a new key chain object, while the keys themselves are kept in the application's shared
 * preferences.
 */
package com.garvotia.dinerapp.android.modules;

import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.garvotia.dinerapp.android.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyChainProvider implements Factory<SharedPrefsBackedKeyChain> {
  private final Provider<BaseApplication> applicationProvider;

  @Override 
  public SharedPrefsBackedKeyChain get() {
    return provideKeyChain();
  }

  public KeyChainProvider(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public SharedPrefsBackedKeyChain provideKeyChain() {
    return provideKeyChainFromProvider(applicationProvider);
  }

  public static SharedPrefsBackedKeyChain provideKeyChainFromProvider(
      Provider<BaseApplication> application) {
    return provideKeyChainFromApplication(application.get());
  }

  public static KeyChainProvider create(Provider<BaseApplication> application) {
    return new KeyChainProvider(application);
  }

  public static SharedPrefsBackedKeyChain provideKeyChainFromApplication(BaseApplication application) {
    // Dagger's null check throws NullPointerException with this message rather than passing null
    // on to CryptoProvider or other consumers.
    return Preconditions.checkNotNull(CryptoModule.createKeyChain(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
