/*
 * Generates EC key pairs and signs short-lived ES256 JSON Web Tokens for credential requests. sign
 * builds the claims and decodes the request's Base64 private key through KeyEncoder. It then signs
 * with the JwtSigners signer and serializes the result. Any failure is logged and returned as an
 * empty string, not thrown.
 */
package com.garvotia.dinerapp.android.utils.jwt;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.UUID;

import org.joda.time.DateTime;

public class TokenSigner {

    private final EcKeys ecKeys;
    private final JwtSigners signerFactory;
    private final KeyEncoder keyEncoder;

    TokenSigner(EcKeys ecKeys, JwtSigners signerFactory, KeyEncoder keyEncoder){

        this.ecKeys = ecKeys;
        this.signerFactory = signerFactory;
        this.keyEncoder = keyEncoder;
    }

    /**
     * Uses the cached P-256 generator, and each call yields a new pair.
     */
    public KeyPairHolder generateKeyPair() throws SigningKeyException {
        KeyPair keyPair = ecKeys.getKeyPairGenerator().generateKeyPair();
        return new KeyPairHolder(keyPair.getPublic(), keyPair.getPrivate());
    }

    public String encodeKey(Key key){
       return keyEncoder.encode(key);
    }

    /**
     * Callers must treat an empty string as failure. It is returned both for an undecodable key
     * and for a signing or key-setup exception.
     */
    public String sign(CredentialsRequest request) {
        final JWTClaimsSet claims = buildClaims(request);
        try {
            JWSObject signedToken = createToken(claims, request);
           return signedToken == null ? "" : signedToken.serialize();
        } catch (JOSEException | SigningKeyException e) {
            CrashReporter.logException(e);
            return "";
        }

    }

    // Claims expire ten minutes after the token is issued.
    private JWTClaimsSet buildClaims(CredentialsRequest request) {
        // One timestamp feeds both time claims, so not-before is the issue moment and expiry comes
        // exactly ten minutes later. Each token also gets a fresh random nonce.
        DateTime now = DateTime.now();
        return new JWTClaimsSet.Builder()
                .issuer(request.issuer)
                .subject(request.subject)
                .audience(request.audience)
                .expirationTime(now.plusMinutes(10).toDate())
                .notBeforeTime(now.toDate())
                .claim("email", request.email)
                .claim("nonce", UUID.randomUUID().toString())
                .claim("device_id", request.deviceId).build();
    }

    private JWSObject createToken(JWTClaimsSet claims, CredentialsRequest request) throws JOSEException, SigningKeyException {
        // The device id serves as both the header key ID and the device_id claim.
        final JWSHeader header = new JWSHeader.Builder(signerFactory.getAlgorithm()).keyID(request.deviceId).build();
        final PrivateKey privateKey = keyEncoder.decodePrivateKey(request.privateKey);
        // Null here means the key text was not valid PKCS#8, and KeyEncoder has already logged
        // that.
        if(privateKey == null){
            return null;
        }
        final JWSSigner signer = signerFactory.createSigner(privateKey);
        final JWSObject signedToken = new SignedJWT(header, claims);
        signedToken.sign(signer);
        return signedToken;
    }
}
