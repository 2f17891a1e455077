package com.garvotia.dinerapp.android.utils.jwt;

/**
 * What TokenSigner puts into one signed login token: the private key it signs with, the claims
 * (issuer, subject, audience, email) and the device id, which is also the key id.
 */
public class CredentialsRequest {

    public final String privateKey;
    public final String subject;
    public final String issuer;
    public final String audience;
    public final String email;
    public final String deviceId;

    public CredentialsRequest(String privateKey, String subject, String issuer, String audience,
                              String email, String deviceId) {
        this.privateKey = privateKey;
        this.subject = subject;
        this.issuer = issuer;
        this.audience = audience;
        this.email = email;
        this.deviceId = deviceId;
    }
}
