/*
 * Immutable concrete saved address. The constructor checks each of the three strings before
 * storing it and throws NullPointerException naming the first null one, in id, label, body order.
 * equals and hashCode cover all three strings and can call methods on them without null checks.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

final class AutoValueAddressInputSavedAddressPresentationModel extends AddressInputSavedAddressPresentationModel {

  private final String addressId;
  private final String addressLabel;
  private final String addressBody;

  AutoValueAddressInputSavedAddressPresentationModel(
      String addressId,
      String addressLabel,
      String addressBody) {
    if (addressId == null) {
      throw new NullPointerException("Null addressId");
    }
    this.addressId = addressId;
    if (addressLabel == null) {
      throw new NullPointerException("Null addressLabel");
    }
    this.addressLabel = addressLabel;
    if (addressBody == null) {
      throw new NullPointerException("Null addressBody");
    }
    this.addressBody = addressBody;
  }

  @Override
  public String getAddressId() {
    return addressId;
  }

  @Override
  public String getAddressLabel() {
    return addressLabel;
  }

  @Override
  public String getAddressBody() {
    return addressBody;
  }

  @Override
  public String toString() {
    return "AddressInputSavedAddressPresentationModel{"
        + "addressId=" + addressId
        + ", addressLabel=" + addressLabel
        + ", addressBody=" + addressBody
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any AddressInputSavedAddressPresentationModel with the same id, label and body,
    // regardless of concrete class.
    if (o instanceof AddressInputSavedAddressPresentationModel) {
      AddressInputSavedAddressPresentationModel that = (AddressInputSavedAddressPresentationModel) o;
      return (this.addressId.equals(that.getAddressId()))
           && (this.addressLabel.equals(that.getAddressLabel()))
           && (this.addressBody.equals(that.getAddressBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the screen model: multiply by 1000003, then XOR in the next string's
    // hash, for id, label and body in order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= addressId.hashCode();
    h$ *= 1000003;
    h$ ^= addressLabel.hashCode();
    h$ *= 1000003;
    h$ ^= addressBody.hashCode();
    return h$;
  }

}
