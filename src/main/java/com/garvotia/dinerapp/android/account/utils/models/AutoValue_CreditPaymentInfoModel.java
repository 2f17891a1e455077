/*
 * Parcels a CreditPaymentInfoModel as two ints: the amount in cents, then the overage flag as 1 or
 * 0. CREATOR.readModel reads them in that order and rebuilds the value through the package-private
 * constructor.
 */
package com.garvotia.dinerapp.android.account.utils.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreditPaymentInfoModel extends $AutoValue_CreditPaymentInfoModel {

    AutoValue_CreditPaymentInfoModel(
            int amountCents,
            boolean requiresOverage) {
        super(amountCents, requiresOverage);
    }

    public static final Parcelable.Creator<AutoValue_CreditPaymentInfoModel> CREATOR
            = new Parcelable.Creator<AutoValue_CreditPaymentInfoModel>() {
        @Override
        public AutoValue_CreditPaymentInfoModel createFromParcel(Parcel in) {
            return readModel(in);
        }

        @Override
        public AutoValue_CreditPaymentInfoModel[] newArray(int size) {
            return newModelArray(size);
        }

        // Java evaluates arguments left to right, so the first readInt is the amount and the
        // second is the flag. Only a stored 1 reads as true.
        public AutoValue_CreditPaymentInfoModel readModel(Parcel in) {
            return new AutoValue_CreditPaymentInfoModel(
                    in.readInt(),
                    in.readInt() == 1);
        }

        public AutoValue_CreditPaymentInfoModel[] newModelArray(int size) {
            return new AutoValue_CreditPaymentInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getAmountCents());
        // The flag is written as a full int, not a byte, to match the readInt in readModel.
        dest.writeInt(isRequiresOverage() ? 1 : 0);
    }
}
