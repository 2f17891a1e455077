/*
 * Converts a ComboExtras value to a Parcel and back, so it can be stored in a Bundle or an Intent.
 * writeToParcel writes the thirteen properties in constructor order. CREATOR.createFromParcel
 * reads them back in that same order, and this works because Java evaluates constructor arguments
 * left to right. Adding, removing or reordering a property means changing both sides together. The
 * accessors and value behaviour come from the superclass.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

/**
 * The Parcelable part of ComboExtras; the values are written and read back in constructor order.
 */
final class AutoValue_ComboExtras extends $AutoValue_ComboExtras {

    AutoValue_ComboExtras(String menuItemId, boolean pickup, String title, String subtitle, GHSIAddressDataModel address, FulfillmentType orderType, OrderTiming orderTiming, long timeMillis, boolean scheduled, boolean saved, ComboSelections selections, String note, ComboExtrasMode mode) {
        super(menuItemId, pickup, title, subtitle, address, orderType, orderTiming, timeMillis, scheduled, saved, selections, note, mode);
    }

    @Override
    public int describeContents() {
        // Returning 0 sets no special-content flags, such as CONTENTS_FILE_DESCRIPTOR.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getMenuItemId());
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
        out.writeInt(isPickup() ? 1 : 0);
        out.writeString(getTitle());
        out.writeString(getSubtitle());
        // writeValue tags each object with its type so readValue can rebuild it, and it accepts
        // null. writeString likewise carries null strings, so none of these slots requires a
        // value.
        out.writeValue(getAddress());
        out.writeValue(getOrderType());
        out.writeValue(getOrderTiming());
        out.writeLong(getTimeMillis());
        out.writeInt(isScheduled() ? 1 : 0);
        out.writeInt(isSaved() ? 1 : 0);
        out.writeValue(getSelections());
        out.writeString(getNote());
        out.writeValue(getMode());
    }

    /**
     * Android finds the static field named CREATOR by reflection to rebuild instances, so it must
     * stay public, static, final and keep this name.
     */
    public static final Parcelable.Creator<AutoValue_ComboExtras> CREATOR = new Parcelable.Creator<AutoValue_ComboExtras>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ComboExtras createFromParcel(Parcel in) {
            // Each read consumes the next slot, so the argument order here must match the write
            // order exactly. A mismatch shifts every later value, and the casts then fail or
            // fields get the wrong data. ComboExtras' class loader lets readValue find the app's
            // classes for the stored objects.
            return new AutoValue_ComboExtras(
                in.readString(),
                in.readInt() == 1,
                in.readString(),
                in.readString(),
                (GHSIAddressDataModel) in.readValue(ComboExtras.class.getClassLoader()),
                (FulfillmentType) in.readValue(ComboExtras.class.getClassLoader()),
                (OrderTiming) in.readValue(ComboExtras.class.getClassLoader()),
                in.readLong(),
                in.readInt() == 1,
                in.readInt() == 1,
                (ComboSelections) in.readValue(ComboExtras.class.getClassLoader()),
                in.readString(),
                (ComboExtrasMode) in.readValue(ComboExtras.class.getClassLoader()));
        }

        @Override
        public AutoValue_ComboExtras[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
            // typed arrays.
            return new AutoValue_ComboExtras[size];
        }
    };
}
