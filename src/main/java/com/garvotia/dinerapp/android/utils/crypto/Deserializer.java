package com.garvotia.dinerapp.android.utils.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Supplies the message digest that the key chain hashes its key material with.
 */
public class Deserializer {

    /** A new SHA-256 digest (32 bytes). */
    public MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
