/*
 * Fixes token signing to ES256 and builds the matching ECDSA signer from a private key.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.crypto.ECDSASigner;

import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;

public class JwtSigners {

    JwtSigners(){}

    public JWSAlgorithm getAlgorithm(){
        return JWSAlgorithm.ES256;
    }

    public JWSSigner createSigner(PrivateKey key) throws JOSEException {
        // The key must be an ECPrivateKey, or the cast throws ClassCastException.
        return new ECDSASigner((ECPrivateKey) key);
    }

}
