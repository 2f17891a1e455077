/*
 * Immutable value holder behind OutOfRangeDialogArgs: the constructor validates and stores five
 * fields, the accessors return them unchanged, and equals, hashCode and toString are built from
 * all five. The Parcelable subclass passes every field straight through to this constructor, so
 * both creation through create and unparcelling go through the same null checks.
 */
package com.garvotia.dinerapp.android.order.outOfRange.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;

abstract class $AutoValue_OutOfRangeDialogArgs extends OutOfRangeDialogArgs {

  private final String restaurantId;
  private final String restaurantName;
  private final boolean offersPickup;
  private final GHSIAddressDataModel address;
  private final OutOfRangeMode mode;

  /**
   * Each reference argument must be non-null or a NullPointerException naming it is thrown;
   * offersPickup is a primitive and needs no check.
   */
  $AutoValue_OutOfRangeDialogArgs(
      String restaurantId,
      String restaurantName,
      boolean offersPickup,
      GHSIAddressDataModel address,
      OutOfRangeMode mode) {
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    this.offersPickup = offersPickup;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
  }

  @Override
  public String restaurantId() {
    return restaurantId;
  }

  @Override
  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public boolean offersPickup() {
    return offersPickup;
  }

  @Override
  public GHSIAddressDataModel address() {
    return address;
  }

  @Override
  public OutOfRangeMode mode() {
    return mode;
  }

  @Override
  public String toString() {
    return "OutOfRangeDialogArgs{"
        + "restaurantId=" + restaurantId + ", "
        + "restaurantName=" + restaurantName + ", "
        + "offersPickup=" + offersPickup + ", "
        + "address=" + address + ", "
        + "mode=" + mode
        + "}";
  }

  /**
   * Matches any OutOfRangeDialogArgs, not just this class, by reading the other side through its
   * accessors; every field takes part, compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OutOfRangeDialogArgs) {
      OutOfRangeDialogArgs that = (OutOfRangeDialogArgs) o;
      return (this.restaurantId.equals(that.restaurantId()))
           && (this.restaurantName.equals(that.restaurantName()))
           && (this.offersPickup == that.offersPickup())
           && (this.address.equals(that.address()))
           && (this.mode.equals(that.mode()));
    }
    return false;
  }

  /**
   * Multiplies by 1000003 and then XORs in each field's hash, in declaration order, so equal
   * objects get equal hashes. The boolean uses 1231 and 1237, the same values Boolean.hashCode
   * uses for true and false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.restaurantId.hashCode();
    h *= 1000003;
    h ^= this.restaurantName.hashCode();
    h *= 1000003;
    h ^= this.offersPickup ? 1231 : 1237;
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.mode.hashCode();
    return h;
  }

}
