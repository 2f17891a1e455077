/*
 * Builds a new CredentialStore over an EncryptedFileStore on every call: get() resolves the stored
 * provider each time, and the two static createPreferences overloads take either a provider,
 * resolved once, or an existing store.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<CredentialStore> {
    private Provider<EncryptedFileStore> preferencesProvider;

    @Override
    public CredentialStore get() {
        return new CredentialStore(preferencesProvider.get());
    }

    public static CredentialStore createPreferences(Provider<EncryptedFileStore> preferencesProvider) {
        return new CredentialStore(preferencesProvider.get());
    }

    public static CredentialStore createPreferences(EncryptedFileStore preferences) {
        return new CredentialStore(preferences);
    }
}
