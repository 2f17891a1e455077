/*
 * Parcelable concrete form of RemoveMenuItemsDialogFragmentArgs that sends the positions list
 * through a Parcel and rebuilds it in CREATOR.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RemoveMenuItemsDialogFragmentArgs extends $AutoValue_RemoveMenuItemsDialogFragmentArgs {

    AutoValue_RemoveMenuItemsDialogFragmentArgs(List<Integer> positions) {
        super(positions);
    }

    public static final Parcelable.Creator<AutoValue_RemoveMenuItemsDialogFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_RemoveMenuItemsDialogFragmentArgs>() {
        @Override
        public AutoValue_RemoveMenuItemsDialogFragmentArgs createFromParcel(Parcel in) {
            // readArrayList returns an untyped list read with this class's loader, so its entries
            // are whatever writeList stored, here the Integers from getPositions; the rebuilt list
            // is a new instance, not the sender's.
            return new AutoValue_RemoveMenuItemsDialogFragmentArgs(in.readArrayList(RemoveMenuItemsDialogFragmentArgs.class.getClassLoader()));
        }

        @Override
        public AutoValue_RemoveMenuItemsDialogFragmentArgs[] newArray(int size) {
            return new AutoValue_RemoveMenuItemsDialogFragmentArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base constructor rejects null, so a list is always present to write.
        dest.writeList(this.getPositions());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
