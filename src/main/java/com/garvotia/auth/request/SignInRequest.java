/*
 * Holds the eight values of a sign-in request and returns them through the AuthRequest2 getters.
 * The fields are final and set once by the constructor, so an instance never changes after it is
 * built. equals and hashCode both work over the same eight values, so instances can serve as map
 * keys or set members.
 */
package com.garvotia.auth.request;

import com.garvotia.brand.Brand;

/**
 * Value base of AuthRequest2 holding the eight fields; PasswordAuthRequestBase adds the Gson adapter.
 */
abstract class SignInRequest extends AuthRequest2 {

    /**
     * The eight values the getters return; any of them may be null, and equals and hashCode treat
     * null as a value of its own.
     */
    private final String email;
    private final String password;
    private final Brand brand;
    private final String clientId;
    private final String scope;
    private final String refreshToken;
    private final String deviceId;
    private final String devicePublicKey;

    /**
     * Stores each argument as given, with no null checks or validation; the package-private
     * constructor means only classes in this package can create instances.
     */
    SignInRequest(String email, String password, Brand brand, String clientId, String scope, String refreshToken, String deviceId, String devicePublicKey) {
        this.email = email;
        this.password = password;
        this.brand = brand;
        this.clientId = clientId;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.devicePublicKey = devicePublicKey;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public Brand getBrand() {
        return brand;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getScope() {
        return scope;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getDevicePublicKey() {
        return devicePublicKey;
    }

    @Override
    public String toString() {
        return "SignInRequest{"
                + "email=" + email
                + ", password=" + password
                + ", brand=" + brand
                + ", clientId=" + clientId
                + ", scope=" + scope
                + ", refreshToken=" + refreshToken
                + ", deviceId=" + deviceId
                + ", devicePublicKey=" + devicePublicKey
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AuthRequest2, not only SignInRequest, and reads the other side through its
        // getters rather than its fields.
        if (o instanceof AuthRequest2) {
            AuthRequest2 that = (AuthRequest2) o;
            // For each of the eight values, null matches only null and anything else is compared
            // with equals; the chain stops at the first value that differs.
            return (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.password == null ? that.getPassword() == null : this.password.equals(that.getPassword()))
                    && (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()))
                    && (this.clientId == null ? that.getClientId() == null : this.clientId.equals(that.getClientId()))
                    && (this.scope == null ? that.getScope() == null : this.scope.equals(that.getScope()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.deviceId == null ? that.getDeviceId() == null : this.deviceId.equals(that.getDeviceId()))
                    && (this.devicePublicKey == null ? that.getDevicePublicKey() == null : this.devicePublicKey.equals(that.getDevicePublicKey()));
        }
        // Null or any object that is not an AuthRequest2 is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null counting as 0. After the first field, h is 1000003 ^ email.hashCode(). Because
        // of the multiply between steps, swapping the email and password values gives a different
        // hash. The arithmetic may overflow int, which only wraps.
        int h = 1;
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (password == null) ? 0 : password.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (clientId == null) ? 0 : clientId.hashCode();
        h *= 1000003;
        h ^= (scope == null) ? 0 : scope.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (deviceId == null) ? 0 : deviceId.hashCode();
        h *= 1000003;
        h ^= (devicePublicKey == null) ? 0 : devicePublicKey.hashCode();
        return h;
    }
}
