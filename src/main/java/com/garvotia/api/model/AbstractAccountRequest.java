/*
 * Holds an immutable account update request of thirteen values and gives it value semantics. The
 * constructor rejects a null email or password and stores every other argument as given. Each
 * accessor returns one field; clientContext returns the brand, and currentEmail and
 * currentPassword return the email and password. equals and hashCode both cover all thirteen
 * values, so two requests that are equal also hash alike.
 */
package com.garvotia.api.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;

abstract class AbstractAccountRequest extends AccountUpdate {
  /**
   * May be null; equals treats two nulls as equal, and hashCode adds 0 for null.
   */
  private final String clientId;

  /**
   * Read back through clientContext, not through an accessor named after the field; may be null.
   */
  private final Brand brand;

  /**
   * Required: the constructor rejects null, so equals and hashCode call methods on it without a
   * null check.
   */
  private final String email;

  /**
   * Required like email, and for the same reason used without null checks in equals and hashCode.
   */
  private final String password;

  /**
   * May be null; like every field after password, it is stored without any check.
   */
  private final String newEmail;

  private final String newPassword;

  private final String firstName;

  private final String lastName;

  private final String deviceId;

  private final String devicePublicKey;

  private final String attributionSource;

  private final String attributionLandingPage;

  private final String attributionReferrer;

  AbstractAccountRequest(
      String clientId,
      Brand brand,
      String email,
      String password,
      String newEmail,
      String newPassword,
      String firstName,
      String lastName,
      String deviceId,
      String devicePublicKey,
      String attributionSource,
      String attributionLandingPage,
      String attributionReferrer) {
    // Only email and password are validated, email first, so when both are null the exception
    // names email.
    this.clientId = clientId;
    this.brand = brand;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    this.newEmail = newEmail;
    this.newPassword = newPassword;
    this.firstName = firstName;
    this.lastName = lastName;
    this.deviceId = deviceId;
    this.devicePublicKey = devicePublicKey;
    this.attributionSource = attributionSource;
    this.attributionLandingPage = attributionLandingPage;
    this.attributionReferrer = attributionReferrer;
  }

  /**
   * Each accessor returns its field unchanged; the annotated name is the same key the Gson adapter
   * writes for this value.
   */
  @SerializedName("client_id")
  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public Brand clientContext() {
    return brand;
  }

  @Override
  public String currentEmail() {
    return email;
  }

  @Override
  public String currentPassword() {
    return password;
  }

  @SerializedName("new_email")
  @Override
  public String newEmail() {
    return newEmail;
  }

  @SerializedName("new_password")
  @Override
  public String newPassword() {
    return newPassword;
  }

  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @SerializedName("device_id")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("device_public_key")
  @Override
  public String devicePublicKey() {
    return devicePublicKey;
  }

  @SerializedName("attribution_source")
  @Override
  public String attributionSource() {
    return attributionSource;
  }

  @SerializedName("attribution_landing_page")
  @Override
  public String attributionLandingPage() {
    return attributionLandingPage;
  }

  @SerializedName("attribution_referrer")
  @Override
  public String attributionReferrer() {
    return attributionReferrer;
  }

  @Override
  public String toString() {
    // Lists all thirteen values in declaration order under the label AccountRequest, printing null
    // for unset ones.
    return "AccountRequest{"
        + "clientId=" + clientId + ", "
        + "brand=" + brand + ", "
        + "email=" + email + ", "
        + "password=" + password + ", "
        + "newEmail=" + newEmail + ", "
        + "newPassword=" + newPassword + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "deviceId=" + deviceId + ", "
        + "devicePublicKey=" + devicePublicKey + ", "
        + "attributionSource=" + attributionSource + ", "
        + "attributionLandingPage=" + attributionLandingPage + ", "
        + "attributionReferrer=" + attributionReferrer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccountUpdate and compares through its accessors, so an instance of another
    // AccountUpdate class with the same thirteen values compares equal.
    if (o instanceof AccountUpdate) {
      AccountUpdate that = (AccountUpdate) o;
      // A nullable field matches only when both sides are null or equals holds; email and password
      // call equals directly because the constructor forbids null.
      return ((this.clientId == null) ? (that.clientId() == null) : this.clientId.equals(that.clientId()))
           && ((this.brand == null) ? (that.clientContext() == null) : this.brand.equals(that.clientContext()))
           && (this.email.equals(that.currentEmail()))
           && (this.password.equals(that.currentPassword()))
           && ((this.newEmail == null) ? (that.newEmail() == null) : this.newEmail.equals(that.newEmail()))
           && ((this.newPassword == null) ? (that.newPassword() == null) : this.newPassword.equals(that.newPassword()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.deviceId == null) ? (that.deviceId() == null) : this.deviceId.equals(that.deviceId()))
           && ((this.devicePublicKey == null) ? (that.devicePublicKey() == null) : this.devicePublicKey.equals(that.devicePublicKey()))
           && ((this.attributionSource == null) ? (that.attributionSource() == null) : this.attributionSource.equals(that.attributionSource()))
           && ((this.attributionLandingPage == null) ? (that.attributionLandingPage() == null) : this.attributionLandingPage.equals(that.attributionLandingPage()))
           && ((this.attributionReferrer == null) ? (that.attributionReferrer() == null) : this.attributionReferrer.equals(that.attributionReferrer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying the running value by 1000003 and then
    // xoring in the field hash, so order matters. For example, a null clientId gives 1 * 1000003 ^
    // 0 = 1000003 after the first step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (clientId == null) ? 0 : this.clientId.hashCode();
    h$ *= 1000003;
    h$ ^= (brand == null) ? 0 : this.brand.hashCode();
    h$ *= 1000003;
    h$ ^= this.email.hashCode();
    h$ *= 1000003;
    h$ ^= this.password.hashCode();
    h$ *= 1000003;
    h$ ^= (newEmail == null) ? 0 : this.newEmail.hashCode();
    h$ *= 1000003;
    h$ ^= (newPassword == null) ? 0 : this.newPassword.hashCode();
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (devicePublicKey == null) ? 0 : this.devicePublicKey.hashCode();
    h$ *= 1000003;
    h$ ^= (attributionSource == null) ? 0 : this.attributionSource.hashCode();
    h$ *= 1000003;
    h$ ^= (attributionLandingPage == null) ? 0 : this.attributionLandingPage.hashCode();
    h$ *= 1000003;
    h$ ^= (attributionReferrer == null) ? 0 : this.attributionReferrer.hashCode();
    return h$;
  }

}
