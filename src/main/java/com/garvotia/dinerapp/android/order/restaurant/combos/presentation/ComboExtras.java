/*
 * Describes everything ComboActivity needs to open a combo: the menu item id, fulfilment and
 * timing details, existing selections, a note and a mode. It is Parcelable so it can be placed in
 * an Intent by ComboActivity.createIntent. The static factories build the concrete parcelable
 * value for the order-again and edit flows, each fixing some fields and taking the rest from the
 * caller.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

public abstract class ComboExtras  implements Parcelable {

    public abstract String getMenuItemId();

    public abstract boolean isPickup();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract GHSIAddressDataModel getAddress();

    public abstract FulfillmentType getOrderType();

    public abstract OrderTiming getOrderTiming();

    public abstract long getTimeMillis();

    public abstract boolean isScheduled();

    public abstract boolean isSaved();

    public abstract ComboSelections getSelections();

    public abstract String getNote();

    public abstract ComboExtrasMode getMode();

    /**
     * Combo menu item models parcel this mode by constant name, so renaming a constant breaks
     * reading previously written parcels.
     */
    public enum ComboExtrasMode {
        ADD, EDIT,
        ORDER_AGAIN;
    }

    /**
     * Uses an empty note and ORDER_AGAIN mode, and keeps the caller's scheduled and saved flags.
     */
    public static ComboExtras createOrderAgain(String id, boolean isPickup, String title,
                                               String menuTitle, GHSIAddressDataModel address,
                                               FulfillmentType type, OrderTiming timing, long orderTime,
                                               boolean scheduled, boolean saved, ComboSelections selections) {
        return new AutoValue_ComboExtras(id, isPickup, title, menuTitle, address, type,
                timing, orderTime, scheduled, saved, selections, "", ComboExtrasMode.ORDER_AGAIN);
    }

    /**
     * Keeps the caller's note and uses EDIT mode, but always sets scheduled and saved to false.
     */
    public static ComboExtras createForEdit(String id, boolean isPickup, String title,
                                            String menuTitle, GHSIAddressDataModel address,
                                            FulfillmentType type, OrderTiming timing, long orderTime,
                                            String note, ComboSelections selections) {
        return new AutoValue_ComboExtras(id, isPickup, title, menuTitle, address, type,
                timing, orderTime, false, false, selections, note, ComboExtrasMode.EDIT);
    }
}
