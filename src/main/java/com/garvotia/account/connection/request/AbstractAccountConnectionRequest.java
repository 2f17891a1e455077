/*
 * Holds the eight string and Brand values of an account-connection request in final fields and
 * gives every concrete request built on it its getters, toString, equals and hashCode. Equality
 * and hashing cover all eight fields with null-aware checks, so two requests with the same values
 * behave alike as map keys or set members.
 */
package com.garvotia.account.connection.request;

import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;

/**
 * Package-private, so only classes in this package can extend it; each field is set once in the
 * constructor and never changed.
 */
abstract class AbstractAccountConnectionRequest extends AccountConnectionRequest {
  private final String providerAccessToken;
  private final Brand brand;
  private final String clientId;
  private final String email;
  private final String deviceId;
  private final String devicePublicKey;
  private final String authorizationCode;
  private final String idToken;

  /**
   * Stores each argument as given; nothing is checked, so any of the eight values may be null.
   */
  AbstractAccountConnectionRequest(String providerAccessToken, Brand brand, String clientId, String email, String deviceId, String devicePublicKey, String authorizationCode, String idToken) {
    this.providerAccessToken = providerAccessToken;
    this.brand = brand;
    this.clientId = clientId;
    this.email = email;
    this.deviceId = deviceId;
    this.devicePublicKey = devicePublicKey;
    this.authorizationCode = authorizationCode;
    this.idToken = idToken;
  }

  /**
   * The JSON key named here matches the one AccountConnectionRequestTypeAdapter writes for this
   * value.
   */
  @SerializedName("provider_access_token")
  @Override
  public String getProviderAccessToken() {
    return providerAccessToken;
  }

  @Override
  public Brand getBrand() {
    return brand;
  }

  @SerializedName("client_id")
  @Override
  public String getClientId() {
    return clientId;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @SerializedName("device_id")
  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @SerializedName("device_public_key")
  @Override
  public String getDevicePublicKey() {
    return devicePublicKey;
  }

  @SerializedName("authorization_code")
  @Override
  public String getAuthorizationCode() {
    return authorizationCode;
  }

  @SerializedName("id_token")
  @Override
  public String getIdToken() {
    return idToken;
  }

  /**
   * Prints all eight fields unmasked under the label AccountConnectionRequest, with a null field
   * shown as the text null.
   */
  @Override
  public String toString() {
    return "AccountConnectionRequest{"
            + "providerAccessToken=" + providerAccessToken + ", "
            + "brand=" + brand + ", "
            + "clientId=" + clientId + ", "
            + "email=" + email + ", "
            + "deviceId=" + deviceId + ", "
            + "devicePublicKey=" + devicePublicKey + ", "
            + "authorizationCode=" + authorizationCode + ", "
            + "idToken=" + idToken
            + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut skips the eight field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any AccountConnectionRequest and reads the other side through its getters, so an
    // instance of another subclass with the same eight values counts as equal.
    if (o instanceof AccountConnectionRequest) {
      AccountConnectionRequest that = (AccountConnectionRequest) o;
      // A field matches when both sides are null or when equals on this side's value returns true;
      // the first mismatch ends the chain.
      return (this.providerAccessToken == null ? that.getProviderAccessToken() == null : this.providerAccessToken.equals(that.getProviderAccessToken()))
           && (this.brand == null ? that.getBrand() == null : this.brand.equals(that.getBrand()))
           && (this.clientId == null ? that.getClientId() == null : this.clientId.equals(that.getClientId()))
           && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
           && (this.deviceId == null ? that.getDeviceId() == null : this.deviceId.equals(that.getDeviceId()))
           && (this.devicePublicKey == null ? that.getDevicePublicKey() == null : this.devicePublicKey.equals(that.getDevicePublicKey()))
           && (this.authorizationCode == null ? that.getAuthorizationCode() == null : this.authorizationCode.equals(that.getAuthorizationCode()))
           && (this.idToken == null ? that.getIdToken() == null : this.idToken.equals(that.getIdToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 with int
    // wrap-around and then XORs in the field's hash, using 0 for null; equal requests get equal
    // hashes, and after the first step with a null token h is 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (providerAccessToken == null) ? 0 : this.providerAccessToken.hashCode();
    h *= 1000003;
    h ^= (brand == null) ? 0 : this.brand.hashCode();
    h *= 1000003;
    h ^= (clientId == null) ? 0 : this.clientId.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    h *= 1000003;
    h ^= (devicePublicKey == null) ? 0 : this.devicePublicKey.hashCode();
    h *= 1000003;
    h ^= (authorizationCode == null) ? 0 : this.authorizationCode.hashCode();
    h *= 1000003;
    h ^= (idToken == null) ? 0 : this.idToken.hashCode();
    return h;
  }
}
