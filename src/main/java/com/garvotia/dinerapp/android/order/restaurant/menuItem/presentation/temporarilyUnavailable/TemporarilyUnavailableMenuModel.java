/*
 * Immutable value holding the banner's View visibility constant and its message text; create is
 * the only factory and returns the package-private implementation.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable;

/**
 * Defines the model for a View
 */
public abstract class TemporarilyUnavailableMenuModel {
    public static TemporarilyUnavailableMenuModel create(final int visibility, String restaurantName) {
        return new TemporarilyUnavailableMenuModelImpl(visibility, restaurantName);
    }

    abstract int getVisibility();
    abstract String getRestaurantNameText();
}
