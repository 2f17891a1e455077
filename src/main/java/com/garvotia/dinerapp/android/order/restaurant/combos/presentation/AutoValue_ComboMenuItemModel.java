/*
 * Parcels a combo menu item model as eleven values: strings, an int quantity, a float price, two
 * flags, the combo mode and the list of combo items. CREATOR reads them back in the same order
 * into the constructor. Booleans travel as ints. The mode travels as its enum constant name and is
 * restored with Enum.valueOf, so renaming a ComboExtrasMode constant makes older parcels
 * unreadable.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ComboMenuItemModel extends $AutoValue_ComboMenuItemModel {

    AutoValue_ComboMenuItemModel(String id, String name, int quantity, String subtitle, float price, String title, boolean isEnabled, boolean isLoading, ComboExtras.ComboExtrasMode mode, List<ComboItemModel> comboItems, String note) {
        super(id, name, quantity, subtitle, price, title, isEnabled, isLoading, mode, comboItems, note);
    }

    /**
     * Returning 0 tells the platform that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id());
        out.writeString(name());
        out.writeInt(quantity());
        out.writeString(description());
        out.writeFloat(price());
        out.writeString(buttonText());
        // Each flag is written as 1 for true and 0 for false; the creator treats only 1 as true.
        out.writeInt(buttonEnabled() ? 1 : 0);
        out.writeInt(restaurantOpen() ? 1 : 0);
        // name() is called on mode(), so the mode must be non-null when the model is written.
        out.writeString(mode().name());
        out.writeList(comboItems());
        out.writeString(restaurantId());
    }

    /**
     * The Parcelable contract requires this static field by name, and the platform uses it to
     * rebuild instances.
     */
    public static final Parcelable.Creator<AutoValue_ComboMenuItemModel> CREATOR = new Parcelable.Creator<AutoValue_ComboMenuItemModel>() {
        @Override
        public AutoValue_ComboMenuItemModel createFromParcel(Parcel in) {
            // Reads follow the write order exactly. Enum.valueOf throws IllegalArgumentException
            // if the stored name matches no ComboExtrasMode constant.
            return new AutoValue_ComboMenuItemModel(
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readFloat(),
                in.readString(),
                in.readInt() == 1,
                in.readInt() == 1,
                Enum.valueOf(ComboExtras.ComboExtrasMode.class, in.readString()),
                in.readArrayList(ComboMenuItemModel.class.getClassLoader()),
                in.readString()
            );
        }

        // Lets the platform allocate a typed array for several parcelled models.
        @Override
        public AutoValue_ComboMenuItemModel[] newArray(int size) {
            return new AutoValue_ComboMenuItemModel[size];
        }
    };
}
