/*
 * Parcels a combo's quantity together with its list of menu item selections. It writes the int,
 * then the list, and CREATOR reads them back in that same order.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;

import java.util.List;

final class AutoValue_ComboSelections extends $AutoValue_ComboSelections {

    AutoValue_ComboSelections(int quantity, List<MenuItemSelection> selections) {
        super(quantity, selections);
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
        out.writeInt(quantity());
        // The list goes through writeList. On the read side, readArrayList uses ComboSelections'
        // class loader to rebuild each MenuItemSelection element.
        out.writeList(selections());
    }

    public static final Parcelable.Creator<AutoValue_ComboSelections> CREATOR = new Parcelable.Creator<AutoValue_ComboSelections>() {
        @Override
        public AutoValue_ComboSelections createFromParcel(Parcel in) {
            // Quantity is read first and the list second, mirroring writeToParcel.
            return new AutoValue_ComboSelections(
                in.readInt(),
                in.readArrayList(ComboSelections.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ComboSelections[] newArray(int size) {
            return new AutoValue_ComboSelections[size];
        }
    };
}
