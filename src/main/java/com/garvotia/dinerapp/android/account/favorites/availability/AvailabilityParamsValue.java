/*
 * Immutable value holding a restaurant id and a pickup-only flag, the concrete form returned by
 * AvailabilityParams.create. The constructor rejects a null id so that equals and hashCode can
 * dereference it without further checks, and equality accepts any AvailabilityParams with an equal
 * id and the same flag.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import com.garvotia.dinerapp.android.account.favorites.availability.AvailabilityUseCase.AvailabilityParams;

final class AvailabilityParamsValue extends AvailabilityParams {

    AvailabilityParamsValue(String restaurantId, boolean pickupOnly) {
        // A null id fails here with NullPointerException at creation time rather than later inside
        // equals or hashCode.
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        this.pickupOnly = pickupOnly;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public boolean isPickupOnly() {
        return pickupOnly;
    }

    private final String restaurantId;
    private final boolean pickupOnly;

    @Override
    public String toString() {
        return "Params{"
                + "restaurantId=" + restaurantId + ", "
                + "isPickupOnly=" + pickupOnly
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AvailabilityParams) {
            AvailabilityParams that = (AvailabilityParams) o;
            // Compares through the getters, so a different AvailabilityParams subclass holding the
            // same values still counts as equal.
            return ((this.restaurantId.equals(that.getRestaurantId()))
                    && (this.pickupOnly == that.isPickupOnly()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn; the flag contributes 1231 for true
        // and 1237 for false, the same constants Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        h ^= this.pickupOnly ? 1231 : 1237;
        return h;
    }

}
