/*
 * Immutable value saying whether the unavailable dialog should show and which message it carries;
 * create returns the package-private implementation.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog;

/**
 * Defines the model for a View
 */
public abstract class TemporarilyUnavailableDialogModel {
    public static TemporarilyUnavailableDialogModel create(final boolean visible, final String restaurantName) {
        return new TemporarilyUnavailableDialogModelImpl(visible, restaurantName);
    }

    public abstract boolean isVisible();
    public abstract String getRestaurantName();
}
