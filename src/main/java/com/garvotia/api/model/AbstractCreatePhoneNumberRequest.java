/*
 * Represents a phone number entry with a required number and two flags, plus a builder that
 * refuses to build until all three are set. The builder stores the flags as Boolean, so a flag
 * that was never set stays null and is not mistaken for false. build then passes the checked
 * values to AutoValue_CreatePhoneNumberRequest. equals and hashCode use the same three values.
 */
package com.garvotia.api.model;

import com.google.gson.annotations.SerializedName;

abstract class AbstractCreatePhoneNumberRequest extends PhoneNumber {
  private final String phoneNumber;

  private final boolean verified;

  private final boolean defaultPhone;

  AbstractCreatePhoneNumberRequest(
      String phoneNumber,
      boolean verified,
      boolean defaultPhone) {
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    this.verified = verified;
    this.defaultPhone = defaultPhone;
  }

  @SerializedName("phone_number")
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public boolean isVerified() {
    return verified;
  }

  /**
   * Serialized under the key default, while the field is named defaultPhone.
   */
  @SerializedName("default")
  @Override
  public boolean isDefault() {
    return defaultPhone;
  }

  @Override
  public String toString() {
    return "CreatePhoneNumberRequest{"
        + "phoneNumber=" + phoneNumber + ", "
        + "verified=" + verified + ", "
        + "defaultPhone=" + defaultPhone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhoneNumber) {
      PhoneNumber that = (PhoneNumber) o;
      // Compares through the PhoneNumber accessors, so any PhoneNumber with the same number and
      // flags is equal.
      return (this.phoneNumber.equals(that.phoneNumber()))
           && (this.verified == that.isVerified())
           && (this.defaultPhone == that.isDefault());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.phoneNumber.hashCode();
    h$ *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h$ ^= this.verified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.defaultPhone ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends PhoneNumber.PhoneNumberBuilder {
    private String phoneNumber;
    /**
     * Boxed so that null marks a flag never set; build checks for that null.
     */
    private Boolean verified;
    private Boolean defaultPhone;
    Builder() {
    }
    /**
     * Rejects null at once, so a null number fails here instead of at build.
     */
    public PhoneNumber.PhoneNumberBuilder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public PhoneNumber.PhoneNumberBuilder setVerified(boolean verified) {
      this.verified = verified;
      return this;
    }
    @Override
    public PhoneNumber.PhoneNumberBuilder setDefault(boolean defaultPhone) {
      this.defaultPhone = defaultPhone;
      return this;
    }
    @Override
    public PhoneNumber build() {
      // Collects the name of every unset property before throwing, so one message lists all gaps.
      // For example, calling only setVerified yields 'Missing required properties: phoneNumber
      // defaultPhone'.
      String missing = "";
      if (phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (verified == null) {
        missing += " verified";
      }
      if (defaultPhone == null) {
        missing += " defaultPhone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All three values are non-null here, as the checks above ensure.
      return new AutoValue_CreatePhoneNumberRequest(
          this.phoneNumber,
          this.verified,
          this.defaultPhone);
    }
  }

}
