/*
 * Makes a choice option model Parcelable: writeToParcel writes its fifteen values in constructor
 * order and CREATOR reads them back in that order, so adding or moving a field means changing the
 * constructor, the writes and the reads together.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The Parcelable part of ChoiceOptionModel; the values are written and read back in constructor order.
 */
final class AutoValue_ChoiceOptionModel extends $AutoValue_ChoiceOptionModel {

    AutoValue_ChoiceOptionModel(String id, String name, int nameColorId, float priceAmount, String price, int priceVisibility, int priceColorId, boolean checked, boolean isDefault, boolean enabled, int checkboxVisibility, int radioVisibility, String tag, String imageUrl, List<ChoiceSubmodifierModel> submodifiers) {
        super(id, name, nameColorId, priceAmount, price, priceVisibility, priceColorId, checked, isDefault, enabled, checkboxVisibility, radioVisibility, tag, imageUrl, submodifiers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        out.writeString(getName());
        out.writeInt(getNameColorId());
        // The amount goes as a float and must be read with readFloat; a read of another type would
        // shift every later value.
        out.writeFloat(getPriceAmount());
        out.writeString(getPrice());
        out.writeInt(getPriceVisibility());
        out.writeInt(getPriceColorId());
        // Three booleans follow as ints, checked, default, then enabled; a checked, non-default,
        // enabled option writes 1, 0, 1 and reads each back with == 1.
        out.writeInt(isChecked() ? 1 : 0);
        out.writeInt(isDefault() ? 1 : 0);
        out.writeInt(isEnabled() ? 1 : 0);
        out.writeInt(getCheckboxVisibility());
        out.writeInt(getRadioVisibility());
        out.writeString(getTag());
        out.writeString(getImageUrl());
        // Submodifiers go as a list and come back through readArrayList with the model's class
        // loader; that raw list's unchecked cast is why the reader suppresses warnings.
        out.writeList(getSubmodifiers());
    }

    public static final Parcelable.Creator<AutoValue_ChoiceOptionModel> CREATOR = new Parcelable.Creator<AutoValue_ChoiceOptionModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ChoiceOptionModel createFromParcel(Parcel in) {
            return new AutoValue_ChoiceOptionModel(
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readFloat(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt() == 1,
                in.readInt() == 1,
                in.readInt() == 1,
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readArrayList(ChoiceOptionModel.class.getClassLoader()));
        }

        // Lets the framework build typed arrays when a Parcelable array is read.
        @Override
        public AutoValue_ChoiceOptionModel[] newArray(int size) {
            return new AutoValue_ChoiceOptionModel[size];
        }
    };
}
