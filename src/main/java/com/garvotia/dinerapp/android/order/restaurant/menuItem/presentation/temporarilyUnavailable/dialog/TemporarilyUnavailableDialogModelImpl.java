/*
 * Field-based implementation of TemporarilyUnavailableDialogModel with value equality over the
 * flag and the message.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog;

/**
 * Defines the model for a View
 */
final class TemporarilyUnavailableDialogModelImpl extends TemporarilyUnavailableDialogModel {
    TemporarilyUnavailableDialogModelImpl(final boolean visible, final String restaurantName) {
        this.visible = visible;
        this.restaurantName = restaurantName;
    }

    private final boolean visible;
    private final String restaurantName;

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public String getRestaurantName() {
        return restaurantName;
    }

    @Override
    public String toString() {
        return "TemporarilyUnavailableDialogModel{" +
                "showUnavailableDialog=" + visible + ", " +
                "restaurantNameText=" + restaurantName +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemporarilyUnavailableDialogModel) {
            TemporarilyUnavailableDialogModel that = (TemporarilyUnavailableDialogModel) o;
            // The comparison goes through the abstract getters, so any
            // TemporarilyUnavailableDialogModel with the same flag and message matches; a null
            // message only matches another null.
            return this.visible == that.isVisible()
                    && (this.restaurantName == null ? that.getRestaurantName() == null : this.restaurantName.equals(that.getRestaurantName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies by 1000003 with int overflow wrapping around, and a null message adds 0.
        h ^= visible ? 1231 : 1237;
        h *= 1000003;
        h ^= (restaurantName == null) ? 0 : this.restaurantName.hashCode();
        return h;
    }
}
