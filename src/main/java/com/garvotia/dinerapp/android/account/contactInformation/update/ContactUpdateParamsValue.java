/*
 * Concrete value for ContactUpdateInteractor.UpdateParams. It holds the phone number, update mode
 * and order type, requires all three to be non-null, and offers value equality with a matching
 * hash.
 */
package com.garvotia.dinerapp.android.account.contactInformation.update;

import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.order.FulfillmentType;

final class ContactUpdateParamsValue extends ContactUpdateInteractor.UpdateParams {
  private final String phoneNumber;
  private final YourInfoUpdate.UpdateMode updateMode;
  private final FulfillmentType orderType;

  /**
   * The checks run in field order, so when several arguments are null only the first in that order
   * is reported.
   */
  ContactUpdateParamsValue(String phoneNumber, YourInfoUpdate.UpdateMode updateMode, FulfillmentType orderType) {
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    if (updateMode == null) {
      throw new NullPointerException("Null updateMode");
    }
    this.updateMode = updateMode;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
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
  public FulfillmentType orderType() {
    return orderType;
  }

  @Override
  public String toString() {
    // In text output the value is labelled Param, not UpdateParams.
    return "Param{"
        + "phoneNumber=" + phoneNumber + ", "
        + "updateMode=" + updateMode + ", "
        + "orderType=" + orderType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateParams with equal phone, mode and type compares equal, whatever its concrete
    // class.
    if (o instanceof ContactUpdateInteractor.UpdateParams) {
      ContactUpdateInteractor.UpdateParams that = (ContactUpdateInteractor.UpdateParams) o;
      return (this.phoneNumber.equals(that.phoneNumber()))
          && (this.updateMode.equals(that.updateMode()))
          && (this.orderType.equals(that.orderType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field's hash in order, and overflow wraps. The
    // updateMode hash comes from an enum and so is identity-based, which means the result differs
    // between runs.
    int h = 1;
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.updateMode.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    return h;
  }

}
