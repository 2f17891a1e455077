/*
 * Supplies Conceal's KeyChain from fixed raw strings: on its first call each getter hashes
 * resource strings together with its raw string through the injected digest, caches the result and
 * returns that same array afterwards. destroyKeys zeroes the cached arrays and clears the flags,
 * so the next getter call derives a fresh copy.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import android.content.res.Resources;

import com.eat24.app.R;
import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.MacConfig;
import com.facebook.crypto.keychain.KeyChain;

import java.security.MessageDigest;
import java.util.Arrays;

public class KeyChainImpl implements KeyChain {

    private final Resources resources;
    private final MessageDigest digest;
    private byte[] cipherKey, macKey, iv;
    private boolean cipherKeyReady, macKeyReady, ivReady;

    KeyChainImpl(Resources resources, Deserializer deserializer) {
        this.resources = resources;
        digest = deserializer.newDigest();
    }

    @Override
    public byte[] getCipherKey() {
        if (!cipherKeyReady) {
            String rawKey = "GfKrC79bxmTcFhCDHJU3ZeQRiJDm0Ir8Mievu9OHhi4";
            cipherKey = deriveKey(rawKey, CryptoConfig.KEY_256.keyLength);
            cipherKeyReady = true;
        }
        return cipherKey;
    }

    @Override
    public byte[] getMacKey() {
        if (!macKeyReady) {
            String rawKey = "J/3FTPbu6n+Idwhvhvy4rLsCb8CrBi7fCUVrA09epI8";
            macKey = deriveKey(rawKey, MacConfig.DEFAULT.keyLength);
            macKeyReady = true;
        }
        return macKey;
    }

    @Override
    public byte[] getNewIV() {
        if (!ivReady) {
            String rawKey = "oviZXVpyKjXNDRRDFQ5/rIqmfHna2SCdJmkDXLTqinA";
            iv = deriveKey(rawKey, CryptoConfig.KEY_256.ivLength);
            ivReady = true;
        }
        return iv;
    }

    @Override
    public void destroyKeys() {
        // Flags are cleared so a later getter derives into a new array from copyOf instead of
        // returning a zeroed one.
        cipherKeyReady = macKeyReady = ivReady = false;
        if (cipherKey != null) Arrays.fill(cipherKey, (byte) 0);
        if (macKey != null) Arrays.fill(macKey, (byte) 0);
        if (iv != null) Arrays.fill(iv, (byte) 0);
    }

    // Hashes the raw value together with resource strings and truncates the digest to the requested length.
    private byte[] deriveKey(String rawKey, int length) {
        String appEnv = resources.getString(R.string.najara_env);
        String reverseEnv = new StringBuffer(appEnv).reverse().toString();
        // Material order is email, raw key, reversed env, food; changing the order or any of these
        // resources changes every derived value and leaves data written under the old keys
        // unreadable.
        String combinedKeyMaterial = resources.getString(R.string.najara_email) +
                rawKey + reverseEnv + resources.getString(R.string.najara_food);
        byte[] keyMaterialBytes = combinedKeyMaterial.getBytes();
        // digest() also resets the shared MessageDigest, so each derivation starts from an empty
        // state.
        digest.update(keyMaterialBytes, 0, keyMaterialBytes.length);
        byte[] key = digest.digest();
        // Truncates and never pads: for example, a 32-byte digest with a 12-byte request keeps the
        // first 12 bytes, while a request longer than the digest returns the whole digest.
        return Arrays.copyOf(key, Math.min(key.length, length));
    }
}
