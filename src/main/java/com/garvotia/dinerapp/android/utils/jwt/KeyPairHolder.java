/*
 * Immutable pair of a public and a private key, filled by TokenSigner.generateKeyPair from one
 * generated EC key pair.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyPairHolder {

    public final PublicKey publicKey;
    public final PrivateKey privateKey;

    public KeyPairHolder(PublicKey publicKey, PrivateKey privateKey){

        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
