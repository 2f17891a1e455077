/*
 * Immutable pair of the string produced by TokenSigner.sign and the API key, returned by
 * CredentialsManager.getEncryptedKey.
 */
package com.garvotia.dinerapp.android.utils.credentials;

public class EncryptedKey {
    public final String encryptedKey;
    public final String apiKey;

    public EncryptedKey(String encryptedKey, String apiKey) {
        this.encryptedKey = encryptedKey;
        this.apiKey = apiKey;
    }
}
