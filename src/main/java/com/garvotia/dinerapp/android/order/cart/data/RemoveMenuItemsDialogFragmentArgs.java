/*
 * Parcelable value type that carries list positions for a remove-items dialog; a null list is
 * rejected by the backing class.
 */
package com.garvotia.dinerapp.android.order.cart.data;

import android.os.Parcelable;

import java.util.List;

public abstract class RemoveMenuItemsDialogFragmentArgs implements Parcelable {

    public abstract List<Integer> getPositions();

    public static RemoveMenuItemsDialogFragmentArgs create(List<Integer> positions) {
        return new AutoValue_RemoveMenuItemsDialogFragmentArgs(positions);
    }
}
