/*
 * Concrete value behind ContactInformationArguments. Its five non-null fields are fixed at
 * construction, and it offers field-by-field equality with a matching hash.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;

final class ContactInformationArgumentsValue extends ContactInformationArguments {
  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final YourInfoUpdate.UpdateMode updateMode;
  private final AccountInfoCheckoutModel checkoutModel;

  /**
   * Fields are checked in declaration order, so the first null found decides the message. A null
   * checkout model is reported under the name accountInfoCheckoutModel.
   */
  ContactInformationArgumentsValue(String firstName, String lastName, String phoneNumber, YourInfoUpdate.UpdateMode updateMode, AccountInfoCheckoutModel checkoutModel) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (updateMode == null) {
      throw new NullPointerException("Null updateMode");
    }
    this.updateMode = updateMode;
    if (checkoutModel == null) {
      throw new NullPointerException("Null accountInfoCheckoutModel");
    }
    this.checkoutModel = checkoutModel;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public YourInfoUpdate.UpdateMode updateMode() {
    return updateMode;
  }

  @Override
  public AccountInfoCheckoutModel checkoutModel() {
    return checkoutModel;
  }

  @Override
  public String toString() {
    // The text is labelled ContactInformationArgumentsModel and names the checkout field
    // accountInfoCheckoutModel.
    return "ContactInformationArgumentsModel{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "updateMode=" + updateMode + ", "
        + "accountInfoCheckoutModel=" + checkoutModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ContactInformationArguments and compares through its accessors, so another
    // subclass holding equal values compares equal.
    if (o instanceof ContactInformationArguments) {
      ContactInformationArguments that = (ContactInformationArguments) o;
      return (this.firstName.equals(that.firstName()))
          && (this.lastName.equals(that.lastName()))
          && (this.phoneNumber.equals(that.phoneNumber()))
          && (this.updateMode.equals(that.updateMode()))
          && (this.checkoutModel.equals(that.checkoutModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // affects the result and int overflow simply wraps. Swapping the first and last names normally
    // changes the hash. The updateMode hash comes from an enum and so is identity-based, which
    // means the value differs between runs.
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.updateMode.hashCode();
    h *= 1000003;
    h ^= this.checkoutModel.hashCode();
    return h;
  }
}
