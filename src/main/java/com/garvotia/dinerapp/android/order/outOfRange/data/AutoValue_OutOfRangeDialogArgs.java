/*
 * Makes the dialog arguments Parcelable. writeToParcel writes the five fields in declaration
 * order, and CREATOR reads them back in that same order to rebuild an equal instance.
 */
package com.garvotia.dinerapp.android.order.outOfRange.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.outOfRange.OutOfRangeMode;

final class AutoValue_OutOfRangeDialogArgs extends $AutoValue_OutOfRangeDialogArgs {
  /**
   * Reads must keep exactly the order and types used by writeToParcel: two strings, an int, a
   * Parcelable, then a string. A mismatch would shift every later field.
   */
  public static final Parcelable.Creator<AutoValue_OutOfRangeDialogArgs> CREATOR = new Parcelable.Creator<AutoValue_OutOfRangeDialogArgs>() {
    public AutoValue_OutOfRangeDialogArgs createFromParcel(Parcel in) {
      return new AutoValue_OutOfRangeDialogArgs(
        in.readString(),
          in.readString(),
          (in.readInt() == 1),
          (GHSIAddressDataModel) in.readParcelable(OutOfRangeDialogArgs.class.getClassLoader()),
          OutOfRangeMode.valueOf(in.readString()));
    }

    public AutoValue_OutOfRangeDialogArgs[] newArray(int size) {
      return new AutoValue_OutOfRangeDialogArgs[size];
    }
  };

  AutoValue_OutOfRangeDialogArgs(
      String restaurantId,
      String restaurantName,
      boolean offersPickup,
      GHSIAddressDataModel address,
      OutOfRangeMode mode) {
    super(restaurantId, restaurantName, offersPickup, address, mode);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.restaurantId());
    dest.writeString(this.restaurantName());
    // The boolean is stored as 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(this.offersPickup() ? 1 : 0);
    dest.writeParcelable(this.address(), flags);
    dest.writeString(this.mode().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
