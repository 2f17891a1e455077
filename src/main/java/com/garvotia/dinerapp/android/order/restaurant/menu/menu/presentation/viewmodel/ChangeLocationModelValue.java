/*
 * Holds the two button values, fixed once in the constructor, and gives them value semantics.
 * equals compares them with any ChangeLocationModel through its getters, and hashCode mixes both
 * values, so equal instances hash alike.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

final class ChangeLocationModelValue extends ChangeLocationModel {

    private final int changeLocationButtonVisibility;
    private final boolean changeLocationButtonEnabled;

    ChangeLocationModelValue(int changeLocationButtonVisibility, boolean changeLocationButtonEnabled) {
        this.changeLocationButtonVisibility = changeLocationButtonVisibility;
        this.changeLocationButtonEnabled = changeLocationButtonEnabled;
    }

    @Override public int getChangeLocationButtonVisibility() {
        return changeLocationButtonVisibility;
    }

    @Override public boolean isChangeLocationButtonEnabled() {
        return changeLocationButtonEnabled;
    }

    @Override
    public String toString() {
        return "ChangeLocationPresentationModel{"
                + "changeLocationButtonVisibility=" + changeLocationButtonVisibility
                + ", changeLocationButtonEnabled=" + changeLocationButtonEnabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ChangeLocationModel, not just this class, by reading the other side through
        // its getters.
        if (o instanceof ChangeLocationModel) {
            ChangeLocationModel that = (ChangeLocationModel) o;
            return (this.changeLocationButtonVisibility == that.getChangeLocationButtonVisibility())
                    && (this.changeLocationButtonEnabled == that.isChangeLocationButtonEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and multiplies by 1000003 before XOR-ing in each field, with int overflow
        // wrapping silently. The boolean adds 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses. Example: visibility 0 leaves h at 1000003 before the second
        // multiply.
        int h = 1;
        h *= 1000003;
        h ^= changeLocationButtonVisibility;
        h *= 1000003;
        h ^= changeLocationButtonEnabled ? 1231 : 1237;
        return h;
    }
}
