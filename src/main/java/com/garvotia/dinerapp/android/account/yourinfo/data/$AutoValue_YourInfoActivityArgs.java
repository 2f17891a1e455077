/*
 * Holds the eight argument values of YourInfoActivityArgs as an immutable value object, with
 * field-by-field equality, hashing and a readable toString. The constructor rejects a null
 * updateMode, while every other field may be null, and equals and hashCode treat null as a value
 * that matches only null. Equality is checked against any YourInfoActivityArgs through its
 * getters, so another subclass holding the same values compares equal.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import com.garvotia.dinerapp.android.order.FulfillmentType;

abstract class $AutoValue_YourInfoActivityArgs extends YourInfoActivityArgs {
  /**
   * Never null because the constructor checks it, so equals and hashCode use it without a guard.
   */
  private final YourInfoUpdate.UpdateMode updateMode;
  private final FulfillmentType orderType;
  private final String firstName;
  private final String firstNamePrefill;
  private final String lastName;
  private final String lastNamePrefill;
  private final String phone;
  private final String phonePrefill;

  $AutoValue_YourInfoActivityArgs(YourInfoUpdate.UpdateMode updateMode, FulfillmentType orderType,
      String firstName, String firstNamePrefill, String lastName, String lastNamePrefill,
      String phone, String phonePrefill) {
    // Only updateMode is required; the seven other arguments are stored as given, null included.
    if (updateMode == null) {
      throw new NullPointerException("Null updateMode");
    }
    this.updateMode = updateMode;
    this.orderType = orderType;
    this.firstName = firstName;
    this.firstNamePrefill = firstNamePrefill;
    this.lastName = lastName;
    this.lastNamePrefill = lastNamePrefill;
    this.phone = phone;
    this.phonePrefill = phonePrefill;
  }

  @Override
  public YourInfoUpdate.UpdateMode getUpdateMode() {
    return updateMode;
  }

  @Override
  public FulfillmentType getOrderType() {
    return orderType;
  }

  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getFirstNamePrefill() {
    return firstNamePrefill;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getLastNamePrefill() {
    return lastNamePrefill;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getPhonePrefill() {
    return phonePrefill;
  }

  @Override
  public String toString() {
    // A null field prints as the text null, so an unset field and the string "null" look the same
    // here.
    return "YourInfoActivityArgs{updateMode=" + updateMode + ", orderType=" + orderType
        + ", firstName=" + firstName + ", firstNamePrefill=" + firstNamePrefill
        + ", lastName=" + lastName + ", lastNamePrefill=" + lastNamePrefill
        + ", phone=" + phone + ", phonePrefill=" + phonePrefill + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any YourInfoActivityArgs, not just this class, and reads the other side only through
    // getters.
    if (o instanceof YourInfoActivityArgs) {
      YourInfoActivityArgs that = (YourInfoActivityArgs) o;
      // A nullable field matches when both sides are null or both are equal; updateMode skips the
      // null test because the constructor forbids null.
      return this.updateMode.equals(that.getUpdateMode())
          && (this.orderType == null ? that.getOrderType() == null : this.orderType.equals(that.getOrderType()))
          && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
          && (this.firstNamePrefill == null ? that.getFirstNamePrefill() == null : this.firstNamePrefill.equals(that.getFirstNamePrefill()))
          && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
          && (this.lastNamePrefill == null ? that.getLastNamePrefill() == null : this.lastNamePrefill.equals(that.getLastNamePrefill()))
          && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
          && (this.phonePrefill == null ? that.getPhonePrefill() == null : this.phonePrefill.equals(that.getPhonePrefill()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // the field's hash, with null counting as 0 and int overflow wrapping. Values equal under
    // equals therefore hash alike. With every nullable field null, the result is (1000003 ^
    // updateMode.hashCode()) multiplied by 1000003 seven more times.
    int h = 1;
    h *= 1000003;
    h ^= updateMode.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : orderType.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (firstNamePrefill == null) ? 0 : firstNamePrefill.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (lastNamePrefill == null) ? 0 : lastNamePrefill.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (phonePrefill == null) ? 0 : phonePrefill.hashCode();
    return h;
  }
}
