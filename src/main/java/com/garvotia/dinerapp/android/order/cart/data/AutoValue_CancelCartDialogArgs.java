/*
 * Parcelable concrete form of CancelCartDialogArgs: it writes the name and then the time, and
 * CREATOR reads them back in that same order.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancelCartDialogArgs extends $AutoValue_CancelCartDialogArgs {

    AutoValue_CancelCartDialogArgs(String restaurantName, long expectedTimeMillis) {
        super(restaurantName, expectedTimeMillis);
    }

    public static final Parcelable.Creator<AutoValue_CancelCartDialogArgs> CREATOR = new Parcelable.Creator<AutoValue_CancelCartDialogArgs>() {
        @Override
        public AutoValue_CancelCartDialogArgs createFromParcel(Parcel in) {
            // The read order must match writeToParcel; if the parcel yields a null string, the
            // superclass constructor throws NullPointerException.
            return new AutoValue_CancelCartDialogArgs(in.readString(), in.readLong());
        }

        @Override
        public AutoValue_CancelCartDialogArgs[] newArray(int size) {
            return new AutoValue_CancelCartDialogArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getRestaurantName());
        dest.writeLong(this.getExpectedTimeMillis());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
