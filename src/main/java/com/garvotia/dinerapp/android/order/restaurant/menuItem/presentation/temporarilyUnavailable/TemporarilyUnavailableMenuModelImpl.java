/*
 * Field-based implementation of TemporarilyUnavailableMenuModel with value equality over
 * visibility and message text.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable;

/**
 * Defines the model for a View
 */
final class TemporarilyUnavailableMenuModelImpl extends TemporarilyUnavailableMenuModel {
    TemporarilyUnavailableMenuModelImpl(final int visibility, final String restaurantName) {
        this.visibility = visibility;
        this.restaurantNameText = restaurantName;
    }

    private final int visibility;
    private final String restaurantNameText;

    @Override
    int getVisibility() {
        return visibility;
    }

    @Override
    String getRestaurantNameText() {
        return restaurantNameText;
    }

    @Override
    public String toString() {
        return "TemporarilyUnavailableMenuModel{" +
                "visibility=" + visibility + ", " +
                "restaurantNameText=" + restaurantNameText +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemporarilyUnavailableMenuModel) {
            TemporarilyUnavailableMenuModel that = (TemporarilyUnavailableMenuModel) o;
            // The comparison goes through the abstract getters, so any
            // TemporarilyUnavailableMenuModel with the same visibility and text counts as equal; a
            // null text only equals another null text.
            return this.visibility == that.getVisibility()
                    && (this.restaurantNameText == null ? that.getRestaurantNameText() == null : this.restaurantNameText.equals(that.getRestaurantNameText()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003, with int overflow wrapping around. A
        // null text adds 0, so models that are equal under equals always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.visibility;
        h *= 1000003;
        h ^= (restaurantNameText == null) ? 0 : this.restaurantNameText.hashCode();
        return h;
    }
}
