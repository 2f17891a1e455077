/*
 * Makes the argument value Parcelable so it can travel as an Intent extra. writeToParcel writes
 * selectedId, then a presence flag, then the filter's enum name only when a filter is set.
 * createFromParcel must read these back in the same order, or the fields shift.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

final class AutoValue_SavedPaymentListActivityArgs extends $AutoValue_SavedPaymentListActivityArgs {
    public static final Parcelable.Creator<AutoValue_SavedPaymentListActivityArgs> CREATOR
            = new Parcelable.Creator<AutoValue_SavedPaymentListActivityArgs>() {
        @Override
        public AutoValue_SavedPaymentListActivityArgs createFromParcel(Parcel in) {
            return new AutoValue_SavedPaymentListActivityArgs(
                    in.readString(),
                    in.readInt() == 0
                            ? Enum.valueOf(GHSICartPaymentDataModel.PaymentTypes.class, in.readString())
                            : null);
        }

        @Override
        public AutoValue_SavedPaymentListActivityArgs[] newArray(int size) {
            return new AutoValue_SavedPaymentListActivityArgs[size];
        }
    };

    AutoValue_SavedPaymentListActivityArgs(
            String selectedId,
            GHSICartPaymentDataModel.PaymentTypes filter) {
        super(selectedId, filter);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getSelectedId());
        // The flag is inverted (1 means no filter, 0 means a filter is present), and
        // createFromParcel checks it the same way.
        dest.writeInt(null == getFilter() ? 1 : 0);
        if (null != getFilter()) {
            dest.writeString(getFilter().name());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string and an int, with no file descriptors.
        return 0;
    }
}
