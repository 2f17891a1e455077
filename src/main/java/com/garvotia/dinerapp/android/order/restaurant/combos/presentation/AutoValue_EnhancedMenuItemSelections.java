/*
 * Parcels an item id, a quantity and a map from string keys to lists of strings. It writes them in
 * that order, and CREATOR reads them back in the same order.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

final class AutoValue_EnhancedMenuItemSelections extends $AutoValue_EnhancedMenuItemSelections {

    AutoValue_EnhancedMenuItemSelections(String id, int quantity, HashMap<String, ArrayList<String>> selections) {
        super(id, quantity, selections);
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
        out.writeInt(quantity());
        // writeMap writes the entry count, then each key and value through the generic value
        // writer, so the nested string lists travel as lists.
        out.writeMap(selections());
    }

    public static final Parcelable.Creator<AutoValue_EnhancedMenuItemSelections> CREATOR = new Parcelable.Creator<AutoValue_EnhancedMenuItemSelections>() {
        @Override
        public AutoValue_EnhancedMenuItemSelections createFromParcel(Parcel in) {
            // readHashMap returns a raw HashMap, so passing it as HashMap<String,
            // ArrayList<String>> is an unchecked conversion. Element types are not verified at
            // this point.
            return new AutoValue_EnhancedMenuItemSelections(
                in.readString(),
                in.readInt(),
                in.readHashMap(EnhancedMenuItemSelections.class.getClassLoader())
            );
        }

        // Lets the platform allocate a typed array for several parcelled selections.
        @Override
        public AutoValue_EnhancedMenuItemSelections[] newArray(int size) {
            return new AutoValue_EnhancedMenuItemSelections[size];
        }
    };
}
