/*
 * Makes the argument pair Parcelable so it can travel in a Bundle. writeToParcel writes each field
 * behind a null marker, and CREATOR reads the markers and values back in the same order to rebuild
 * an equal object.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;

final class AutoValue_PastOrdersListParentFragmentArgs extends $AutoValue_PastOrdersListParentFragmentArgs {

    AutoValue_PastOrdersListParentFragmentArgs(
            String pastOrderId,
            PastOrdersDeepLink deepLinkIntent) {
        super(pastOrderId, deepLinkIntent);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading int of 1 means null, and 0 means a value follows. createFromParcel reads the
        // marker first and only then the string, so this write order must match its read order
        // exactly.
        if (getPastOrderId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getPastOrderId());
        }
        if (getDeepLinkIntent() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The enum is stored by its constant name and restored with Enum.valueOf. Renaming a
            // constant makes reading a parcel that holds the old name throw
            // IllegalArgumentException.
            dest.writeString(getDeepLinkIntent().name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_PastOrdersListParentFragmentArgs> CREATOR = new Parcelable.Creator<AutoValue_PastOrdersListParentFragmentArgs>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_PastOrdersListParentFragmentArgs createFromParcel(Parcel in) {
            return new AutoValue_PastOrdersListParentFragmentArgs(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? Enum.valueOf(PastOrdersDeepLink.class, in.readString()) : null
            );
        }

        @Override
        public AutoValue_PastOrdersListParentFragmentArgs[] newArray(int size) {
            return new AutoValue_PastOrdersListParentFragmentArgs[size];
        }
    };

}
