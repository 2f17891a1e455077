/*
 * Immutable request value that pairs an address id string with its address data model for
 * SetAddressUseCase, and rejects null for either part. Both getters return the stored references.
 * equals and hashCode use the same two fields, so an instance can be a map key and can be compared
 * against any AddressRequest.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

final class AddressParam extends SetAddressUseCase.AddressRequest {
  private final String stringAddress;
  private final GHSIAddressDataModel addressDataModel;

  AddressParam(String stringAddress, GHSIAddressDataModel addressDataModel) {
    // Both parts are required. A null fails here with a NullPointerException, which lets equals
    // and hashCode dereference the fields without further checks.
    if (stringAddress == null) {
      throw new NullPointerException("Null stringAddress");
    }
    this.stringAddress = stringAddress;
    if (addressDataModel == null) {
      throw new NullPointerException("Null addressDataModel");
    }
    this.addressDataModel = addressDataModel;
  }

  @Override
  public String getAddressId() {
    return stringAddress;
  }

  @Override
  public GHSIAddressDataModel getAddress() {
    return addressDataModel;
  }

  @Override
  public String toString() {
    return "Param{"
        + "stringAddress="
        + stringAddress
        + ", "
        + "addressDataModel="
        + addressDataModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SetAddressUseCase.AddressRequest) {
      SetAddressUseCase.AddressRequest that = (SetAddressUseCase.AddressRequest) o;
      return this.stringAddress.equals(that.getAddressId())
          && this.addressDataModel.equals(that.getAddress());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= stringAddress.hashCode();
    h *= 1000003;
    h ^= addressDataModel.hashCode();
    return h;
  }
}
