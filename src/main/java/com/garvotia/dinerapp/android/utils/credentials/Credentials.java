/*
 * Immutable holder of a private key, a public key and a device id as strings; empty() gives an
 * instance whose three fields are empty strings rather than null.
 */
package com.garvotia.dinerapp.android.utils.credentials;

public class Credentials {
    public final String privateKey;
    public final String publicKey;
    public final String deviceId;

    public Credentials(String privateKey, String publicKey, String deviceId) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.deviceId = deviceId;
    }

    public static Credentials empty() {
        return new Credentials("", "", "");
    }
}
