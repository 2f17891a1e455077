/*
 * Builds Conceal crypto objects. createKeyChain makes a SharedPreferences-backed key chain for
 * 128-bit keys. createCrypto pairs such a key chain with AndroidConceal's 128-bit crypto.
 * createDefaultCrypto2 gives AndroidConceal's default crypto over a KeyChainImpl.
 */
package com.garvotia.dinerapp.android.modules;

import com.facebook.android.crypto.keychain.AndroidConceal;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.CryptoConfig;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.utils.crypto.KeyChainImpl;

public abstract class CryptoModule {
	static SharedPrefsBackedKeyChain createKeyChain(BaseApplication application) {
		return new SharedPrefsBackedKeyChain(application, CryptoConfig.KEY_128);
	}

	static Crypto createCrypto(SharedPrefsBackedKeyChain keyChain) {
		return AndroidConceal.get().createCrypto128Bits(keyChain);
	}

	static Crypto createDefaultCrypto2(KeyChainImpl keyChain) {
		return AndroidConceal.get().createDefaultCrypto(keyChain);
	}
}
