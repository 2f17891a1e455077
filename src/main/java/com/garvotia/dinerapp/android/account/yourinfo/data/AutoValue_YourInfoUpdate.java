/*
 * Makes YourInfoUpdate values Parcelable. writeToParcel flattens the seven fields in a fixed
 * order, and the private Parcel constructor reads them back in that same order before passing them
 * through the checking constructor. CREATOR is the hook Android's Parcel uses to rebuild instances
 * and arrays.
 */
package com.garvotia.dinerapp.android.account.yourinfo.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.FulfillmentType;

final class AutoValue_YourInfoUpdate extends $AutoValue_YourInfoUpdate {
    public static final Parcelable.Creator<AutoValue_YourInfoUpdate> CREATOR = new Parcelable.Creator<AutoValue_YourInfoUpdate>() {
        @Override
        public AutoValue_YourInfoUpdate createFromParcel(final Parcel in) {
            return new AutoValue_YourInfoUpdate(in);
        }

        @Override
        public AutoValue_YourInfoUpdate[] newArray(final int size) {
            return new AutoValue_YourInfoUpdate[size];
        }
    };

    private AutoValue_YourInfoUpdate(final Parcel in) {
        // The reads must mirror writeToParcel field by field; adding or reordering a field on only
        // one side shifts every later read.
        this(
                in.readString(),//newFirstName
                in.readString(),//newLastName
                (in.readInt() == 0) ? in.readString() : null,//newPhoneNumber
                UpdateMode.valueOf(in.readString()),//updateMode
                (in.readInt() == 0) ? FulfillmentType.valueOf(in.readString()) : null,//orderType
                in.readInt() == 1,//firstOrLastNameWasModified
                in.readInt() == 1 //phoneWasModified
        );
    }

    AutoValue_YourInfoUpdate(
            final String newFirstName,
            final String newLastName,
            final String newPhoneNumber,
            final UpdateMode updateMode,
            final FulfillmentType orderType,
            final boolean firstOrLastNameWasModified,
            final boolean phoneWasModified) {
        super(newFirstName,
                newLastName,
                newPhoneNumber,
                updateMode,
                orderType,
                firstOrLastNameWasModified,
                phoneWasModified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(getNewFirstName());
        dest.writeString(getNewLastName());
        // Each nullable field gets an int marker before its value. A null phone writes only 1,
        // while a set phone writes 0 and then the text.
        if (getNewPhoneNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getNewPhoneNumber());
        }
        dest.writeString(getUpdateMode().name());
        if (getOrderType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getOrderType().name());
        }
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(isFirstOrLastNameWasModified() ? 1 : 0);
        dest.writeInt(isPhoneWasModified() ? 1 : 0);
    }
}
