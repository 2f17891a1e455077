/*
 * Adds Android Parcel support to the tip view data so it can be stored in bundles and passed
 * between components. writeToParcel and CREATOR must use the same field order: type name, amount,
 * cash flag as an int, then the cart label and the tip label.
 */
package com.garvotia.dinerapp.android.order.cart.tip.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel.GHSTipType;

final class AutoValue_TipItemViewData extends $AutoValue_TipItemViewData {

    AutoValue_TipItemViewData(GHSTipType type, float calculatedTip, boolean cashTip, String percentTipCartLabel, String tipLabel) {
        super(type, calculatedTip, cashTip, percentTipCartLabel, tipLabel);
    }

    @Override
    public void writeToParcel(Parcel obj, int flags) {
        // The enum is written by its name and restored with valueOf, so renaming a constant makes
        // parcels written under the old name fail to restore.
        obj.writeString(getType().name());
        obj.writeFloat(getCalculatedTip());
        // The flag is stored as 1 or 0 and read back with == 1.
        obj.writeInt(isCashTip() ? 1 : 0);
        obj.writeString(getPercentTipCartLabel());
        obj.writeString(getTipLabel());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_TipItemViewData> CREATOR = new Parcelable.Creator<AutoValue_TipItemViewData>() {
        @Override
        public AutoValue_TipItemViewData createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which matches the write order above;
            // swapping two reads of the same type would silently exchange the labels.
            return new AutoValue_TipItemViewData(
                    GHSTipType.valueOf(in.readString()),
                    in.readFloat(),
                    in.readInt() == 1,
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_TipItemViewData[] newArray(int size) {
            return new AutoValue_TipItemViewData[size];
        }
    };
}
