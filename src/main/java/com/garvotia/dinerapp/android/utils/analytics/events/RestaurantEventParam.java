/*
 * Immutable RestaurantEventInput that pairs an OrderDetails with a restaurant id string and a
 * managed-delivery flag. It exposes all three through package-private getters, and equality and
 * hashing cover all three.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.events.RestaurantEventHit.RestaurantEventInput;

final class RestaurantEventParam extends RestaurantEventInput {

    private final OrderDetails baseEvent;
    private final String restaurantId;
    private final boolean managedDelivery;

    RestaurantEventParam(OrderDetails baseEvent,
                         String restaurantId,
                         boolean managedDelivery) {
        // The two object fields are null-checked in order, so a call with both null reports
        // baseEvent first. The boolean needs no check.
        if (baseEvent == null) {
            throw new NullPointerException("Null baseEvent");
        }
        this.baseEvent = baseEvent;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        this.managedDelivery = managedDelivery;
    }

    @Override
    OrderDetails getEvent() {
        return baseEvent;
    }

    @Override
    String getRestaurantId() {
        return restaurantId;
    }

    @Override
    boolean isManagedDelivery() {
        return managedDelivery;
    }

    @Override
    public String toString() {
        return "Param{"
            + "baseEvent=" + baseEvent + ", "
            + "restaurantId=" + restaurantId + ", "
            + "isManagedDelivery=" + managedDelivery
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any RestaurantEventInput with an equal event, an equal id and the same flag is equal, so
        // other subtypes compare through their getters.
        if (o instanceof RestaurantEventInput) {
            RestaurantEventInput that = (RestaurantEventInput) o;
            return (this.baseEvent.equals(that.getEvent()))
                && (this.restaurantId.equals(that.getRestaurantId()))
                && (this.managedDelivery == that.isManagedDelivery());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= baseEvent.hashCode();
        h *= 1000003;
        h ^= restaurantId.hashCode();
        h *= 1000003;
        // After the third multiply by 1000003, the flag is XORed in as 1231 for true or 1237 for
        // false, the same values Boolean.hashCode uses.
        h ^= managedDelivery ? 1231 : 1237;
        return h;
    }
}
