/*
 * Converts keys to and from Base64 text. encode writes a key's encoded bytes, and decodePrivateKey
 * reverses this by decoding the text and reading it as a PKCS#8 EC private key through the EcKeys
 * factory. Both directions pass the same flag value to Base64Codec.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import com.garvotia.dinerapp.android.utils.Base64Codec;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

public class KeyEncoder {

    private final Base64Codec encoder;
    private final EcKeys ecKeys;

    KeyEncoder(Base64Codec encoder, EcKeys ecKeys){
        this.encoder = encoder;
        this.ecKeys = ecKeys;
    }

    public String encode(Key key){
        return encoder.encode(key.getEncoded(), 2);
    }

    // Returns null when the encoded key is not a valid PKCS#8 key.
    public PrivateKey decodePrivateKey(String encodedKey) throws SigningKeyException {
        // The factory is fetched before decoding, so a missing EC algorithm throws
        // SigningKeyException instead of returning null.
        final KeyFactory keyFactory = ecKeys.getKeyFactory();
        final byte[] decoded = decodeBytes(encodedKey);
        try {
            return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(decoded));
        } catch (InvalidKeySpecException e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    private byte[] decodeBytes(String string){
        return encoder.decode(string, 2);
    }
}
