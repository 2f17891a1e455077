/*
 * Decrypts a Base64-encoded resource into text: decodeResource yields the cipher bytes, Crypto
 * decrypts them under one fixed entity, and the resulting bytes become a String in the platform
 * default charset.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import android.util.Base64;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.garvotia.dinerapp.android.utils.Base64Codec;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.io.IOException;

public class ApiStringDecrypter {

    private final Base64Codec source;
    private final Crypto crypto;
    /**
     * Every decrypt call uses this same entity, so a resource only decrypts if it was encrypted
     * under this entity name.
     */
    private final Entity entity = Entity.create("ApiStringsCrypto");
    private final CrashLogger errorHandler;

    ApiStringDecrypter(Base64Codec source, Crypto crypto, CrashLogger errorHandler) {
        this.source = source;
        this.crypto = crypto;
        this.errorHandler = errorHandler;
    }

    public String decrypt(int encryptedResId) {
        try {
            byte[] encryptedBytes = source.decodeResource(encryptedResId, Base64.NO_WRAP);
            byte[] clearBytes = crypto.decrypt(encryptedBytes, entity);
            return new String(clearBytes);
        } catch (KeyChainException | CryptoInitializationException | IOException | UnsatisfiedLinkError e) {
            // Each caught failure, including an UnsatisfiedLinkError from the native code, is
            // logged, and decrypt then returns an empty string instead of throwing.
            errorHandler.logException(e);
            return "";
        }
    }

}
