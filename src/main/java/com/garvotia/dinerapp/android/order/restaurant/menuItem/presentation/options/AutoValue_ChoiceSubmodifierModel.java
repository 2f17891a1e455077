/*
 * Makes the submodifier model Parcelable: writeToParcel writes the seven fields in a fixed order
 * and CREATOR reads them back in that same order into a new instance, so the two sides must change
 * together.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.patternlibrary.style.ButtonLevel;

@SuppressWarnings("ALL")
final class AutoValue_ChoiceSubmodifierModel extends $AutoValue_ChoiceSubmodifierModel {

    AutoValue_ChoiceSubmodifierModel(
            String id,
            String name,
            float priceAmount,
            ButtonLevel type,
            String font,
            boolean isSelected,
            boolean isDefault) {
        super(id, name, priceAmount, type, font, isSelected, isDefault);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeFloat(getPriceAmount());
        // The enum travels by name and is restored with valueOf, so renaming a ButtonLevel
        // constant breaks reading such parcels, and an unknown name throws
        // IllegalArgumentException.
        dest.writeString(getType().name());
        dest.writeString(getFont());
        // Booleans are written as 1 or 0; on reading, only 1 counts as true.
        dest.writeInt(isSelected() ? 1 : 0);
        dest.writeInt(isDefault() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ChoiceSubmodifierModel> CREATOR
            = new Parcelable.Creator<AutoValue_ChoiceSubmodifierModel>() {
        @Override
        public AutoValue_ChoiceSubmodifierModel createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, which keeps the reads aligned with the
            // write order.
            return new AutoValue_ChoiceSubmodifierModel(
                    in.readString(),
                    in.readString(),
                    in.readFloat(),
                    ButtonLevel.valueOf(in.readString()),
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_ChoiceSubmodifierModel[] newArray(int size) {
            return new AutoValue_ChoiceSubmodifierModel[size];
        }
    };
}
