/*
 * Immutable pair of a button visibility int and an enabled flag. Callers get instances from
 * create, which returns the package-private ChangeLocationModelValue.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

/**
 * Presentation model for the change location button.
 */
public abstract class ChangeLocationModel {
    public abstract int getChangeLocationButtonVisibility();
    public abstract boolean isChangeLocationButtonEnabled();

    public static ChangeLocationModel create(int changeLocationButtonVisibility, boolean changeLocationButtonEnabled) {
        return new ChangeLocationModelValue(changeLocationButtonVisibility, changeLocationButtonEnabled);
    }

}
