/*
 * Lazily builds and caches an EC key pair generator set to the P-256 curve, and an EC key factory,
 * so that signing code can share them through one EcKeys instance. A failed creation is wrapped in
 * SigningKeyException and leaves the field null, so the next call tries again.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class EcKeys {

    private KeyPairGenerator keyPairGenerator;
    private KeyFactory keyFactory;

    EcKeys(){}

    /**
     * Later calls return the same generator.
     */
    public KeyPairGenerator getKeyPairGenerator() throws SigningKeyException {
        if(keyPairGenerator != null){
            return keyPairGenerator;
        }
        keyPairGenerator = createKeyPairGenerator();
        return keyPairGenerator;
    }

    public KeyFactory getKeyFactory() throws SigningKeyException {
        if(keyFactory != null){
            return keyFactory;
        }
        keyFactory = createKeyFactory();
        return keyFactory;
    }

    private KeyPairGenerator createKeyPairGenerator() throws SigningKeyException {
        try {
            final KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            // Every generated pair uses P-256, which matches the ES256 algorithm that JwtSigners
            // reports.
            gen.initialize(com.nimbusds.jose.jwk.Curve.P_256.toECParameterSpec());
            return gen;
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            throw new SigningKeyException(e);
        }
    }

    private KeyFactory createKeyFactory() throws SigningKeyException {
        try {
            return KeyFactory.getInstance("EC");
        } catch (NoSuchAlgorithmException e) {
            throw new SigningKeyException(e);
        }
    }
}
