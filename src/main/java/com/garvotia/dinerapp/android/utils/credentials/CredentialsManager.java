/*
 * Issues device credentials and keeps per-user OAuth parameters in an encrypted file store, keyed
 * by the SHA-256 hex of the email or username. getCredentials creates a persistent device id on
 * first use and a fresh signing key pair on every call. saveParameters stores parameters as Gson
 * JSON, and getEncryptedKey reloads them, adds the device id, API key and organization URI, and
 * signs the result with TokenSigner. Lookups hash the username they are given, so they only find
 * entries saved under an identical email string. IOExceptions from the store are logged through
 * CrashReporter and swallowed everywhere except getCredentials, which wraps them.
 */
package com.garvotia.dinerapp.android.utils.credentials;

import android.content.Context;

import com.eat24.app.R;
import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.dto.UserOAuthParameters;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.jwt.CredentialsRequest;
import com.garvotia.dinerapp.android.utils.jwt.KeyPairHolder;
import com.garvotia.dinerapp.android.utils.jwt.SigningKeyException;
import com.garvotia.dinerapp.android.utils.jwt.TokenSigner;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

import java.io.IOException;
import java.util.UUID;

import org.apache.commons.codec.binary.Hex;

public class CredentialsManager {
    private final Gson gson;
    private final Context context;
    private final String apiKey;
    private final EncryptedFileStore secureStore;
    private final TokenSigner encryptor;

    CredentialsManager(Gson gson, Context context,
                       TokenSigner encryptor, EncryptedFileStore secureStore,
                       ApiStringDecrypter resources) {
        this.gson = gson;
        this.context = context;
        this.encryptor = encryptor;
        this.secureStore = secureStore;
        // Decrypted once here and reused both in each signed request and in every EncryptedKey.
        this.apiKey = resources.decrypt(R.string.default_api_key);
    }

    public Credentials getCredentials() throws CredentialsException {
        KeyPairHolder keyPair;
        String deviceId;

        // The device id is read or written before the key pair is generated, so a failed key
        // generation still leaves a newly created id stored; either failure is wrapped in
        // CredentialsException.
        try {
            deviceId = getOrCreateDeviceId();
            keyPair = encryptor.generateKeyPair();
        } catch (IOException | SigningKeyException e) {
            throw new CredentialsException(e);
        }

        String privateKey = encryptor.encodeKey(keyPair.privateKey);
        String publicKey = encryptor.encodeKey(keyPair.publicKey);
        return new Credentials(privateKey, publicKey, deviceId);
    }

    /**
     * Parameters lacking a non-blank email, udid or private key are dropped without any logging;
     * write failures are only logged.
     */
    public void saveParameters(UserOAuthParameters parameters) {
        if (hasRequiredFields(parameters)) {
            try {
                storeParameters(parameters);
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
    }

    /**
     * Deletes the entry stored under the username's hash if one exists; a missing entry makes this
     * a no-op.
     */
    public void clearCredentials(String username) {
        if (isStored(username)) {
            try {
                removeStored(username);
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
    }

    /**
     * Check whether the passed user has any stored credentials.
     * Does not guarantee that the credentials are valid, only that some exist.
     *
     * @param username the username to search for
     * @return true if credentials are stored for the user, false otherwise
     */
    public boolean hasCredentials(String username) {
        return isStored(username);
    }

    /**
     * Unlike getOrCreateDeviceId, this never creates an id: it returns an empty string when none
     * has been stored yet or the read fails.
     */
    private String getDeviceIdOrEmpty() {
        String deviceId = "";
        if (secureStore.exists("DEVICE_ID")) {
            try {
                deviceId = secureStore.read("DEVICE_ID");
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
        return deviceId;
    }

    private void storeParameters(UserOAuthParameters parameters) throws IOException {
        String encryptedKey = hashKey(parameters.email());
        String json = gson.toJson(parameters);
        secureStore.write(encryptedKey, json);
    }

    private void removeStored(String username) throws IOException {
        String key = hashKey(username);
        secureStore.delete(key);
    }

    private boolean isStored(String username) {
        String key = hashKey(username);
        return secureStore.exists(key);
    }

    private String loadRaw(String username) throws IOException {
        String key = hashKey(username);
        return secureStore.read(key);
    }

    /**
     * Reads the stored parameters, builds a CredentialsRequest and signs it, then pairs the
     * signature with the API key; nothing here is cached between calls.
     */
    public EncryptedKey getEncryptedKey(String username) {
        String encryptedKey = encryptParams(username);
        return new EncryptedKey(encryptedKey, apiKey);
    }

    /**
     * SHA-256 of the string, hex-encoded in lowercase, so every email or username maps to a fixed
     * 64-character name and the plain text never becomes a store key. The literal "DEVICE_ID" key
     * contains characters outside hex, so it cannot clash with these names.
     */
    private String hashKey(String key) {
        return new String(Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.sha256(key)));
    }

    private String encryptParams(String username) {
        CredentialsRequest request = buildRequest(username);
        return encryptor.sign(request);
    }

    private CredentialsRequest buildRequest(String username) {
        UserOAuthParameters parameters = loadParameters(username);
        String deviceId = getDeviceIdOrEmpty();
        String organizationUri = context.getString(R.string.organization_uri);
        return new CredentialsRequest(parameters.privateKey(), parameters.udid(), apiKey, organizationUri,
                username, deviceId);
    }

    /**
     * Any exception while reading or parsing is logged and replaced by
     * UserOAuthParameters.createEmpty().
     */
    private UserOAuthParameters loadParameters(String username) {
        try {
            String json = loadRaw(username);
            return gson.fromJson(json, UserOAuthParameters.class);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
        return UserOAuthParameters.createEmpty();
    }

    private boolean hasRequiredFields(UserOAuthParameters parameters) {
        return StringUtils.isNotBlank(parameters.email()) &&
                StringUtils.isNotBlank(parameters.udid()) &&
                StringUtils.isNotBlank(parameters.privateKey());
    }

    /**
     * The first call stores a random UUID string under "DEVICE_ID"; later calls return that stored
     * value, so the id stays the same until that entry is removed.
     */
    private String getOrCreateDeviceId() throws IOException {
        String deviceId;
        if (secureStore.exists("DEVICE_ID")) {
            deviceId = secureStore.read("DEVICE_ID");
        } else {
            deviceId = UUID.randomUUID().toString();
            secureStore.write("DEVICE_ID", deviceId);
        }

        return deviceId;
    }
}
