/*
 * Defines the arguments for an out-of-range dialog as an abstract Parcelable value type whose only
 * concrete form is AutoValue_OutOfRangeDialogArgs.
 */
package com.garvotia.dinerapp.android.order.outOfRange.data;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;
import com.garvotia.dinerapp.android.utils.AddressUtils;

public abstract class OutOfRangeDialogArgs implements Parcelable {
  public abstract String restaurantId();
  public abstract String restaurantName();
  public abstract boolean offersPickup();
  public abstract GHSIAddressDataModel address();
  public abstract OutOfRangeMode mode();

  public static OutOfRangeDialogArgs create(String restaurantId, String restaurantName, boolean offersPickup, GHSIAddressDataModel address, OutOfRangeMode mode) {
    // The stored address is whatever AddressUtils.copyAddress returns for the caller's address,
    // not the argument itself; the constructor throws NullPointerException if any reference
    // argument is null.
    return new AutoValue_OutOfRangeDialogArgs(restaurantId, restaurantName, offersPickup, AddressUtils.copyAddress(address), mode);
  }
}
