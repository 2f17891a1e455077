/*
 * Immutable DeliveryContext value that holds a required delivery address and a boolean that
 * isDelivery reports. equals and hashCode are built over both fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

final class DeliveryAddressResult extends CartAddressLoader.DeliveryContext {
  private final GHSIAddressDataModel deliveryAddress;
  private final boolean isLargeOrder;

  DeliveryAddressResult(GHSIAddressDataModel deliveryAddress, boolean isLargeOrder) {
    // A null address is rejected here, so equals and hashCode can use the field without checks.
    if (deliveryAddress == null) {
      throw new NullPointerException("Null deliveryAddress");
    }
    this.deliveryAddress = deliveryAddress;
    this.isLargeOrder = isLargeOrder;
  }

  @Override
  public GHSIAddressDataModel getAddress() {
    return deliveryAddress;
  }

  @Override
  public boolean isDelivery() {
    return isLargeOrder;
  }

  @Override
  public String toString() {
    return "Result{"
        + "deliveryAddress="
        + deliveryAddress
        + ", "
        + "isLargeOrder="
        + isLargeOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DeliveryContext through its getters, not only this class.
    if (o instanceof CartAddressLoader.DeliveryContext) {
      CartAddressLoader.DeliveryContext that =
          (CartAddressLoader.DeliveryContext) o;
      return this.deliveryAddress.equals(that.getAddress())
          && this.isLargeOrder == that.isDelivery();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= deliveryAddress.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isLargeOrder ? 1231 : 1237;
    return h;
  }
}
