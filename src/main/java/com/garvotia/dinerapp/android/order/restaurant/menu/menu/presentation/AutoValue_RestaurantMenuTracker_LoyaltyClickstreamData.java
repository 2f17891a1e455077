/*
 * Holds a restaurant id, a list of entitlements and a list of representations behind the
 * PendingOrder accessors getLabel, getItems and getExtras. The constructor rejects nulls, so
 * equals, hashCode and toString can use the fields without checks. The lists are kept as the
 * references the caller passed, so later changes to them show through here.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.loyalty.model.Entitlement;
import com.garvotia.loyalty.model.Representation;

import java.util.List;

final class AutoValue_RestaurantMenuTracker_LoyaltyClickstreamData extends RestaurantMenuTracker.PendingOrder {
    private final String restaurantId;
    private final List<Entitlement> entitlements;
    private final List<Representation> campaigns;

    /**
     * The arguments are checked in order, and the first null throws a NullPointerException that
     * names it, so no instance ever holds a null field.
     */
    AutoValue_RestaurantMenuTracker_LoyaltyClickstreamData(String restaurantId, List<Entitlement> entitlements, List<Representation> campaigns) {
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        if (entitlements == null) {
            throw new NullPointerException("Null entitlements");
        }
        this.entitlements = entitlements;
        if (campaigns == null) {
            throw new NullPointerException("Null campaigns");
        }
        this.campaigns = campaigns;
    }

    @Override
    String getLabel() {
        return restaurantId;
    }

    @Override
    List<Entitlement> getItems() {
        return entitlements;
    }

    @Override
    List<Representation> getExtras() {
        return campaigns;
    }

    @Override
    public String toString() {
        return "LoyaltyClickstreamData{restaurantId=" + restaurantId + ", entitlements=" + entitlements + ", campaigns=" + campaigns + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PendingOrder is accepted and compared through its accessors, so an instance can
        // equal a different PendingOrder subclass that returns the same three values.
        if (o instanceof RestaurantMenuTracker.PendingOrder) {
            RestaurantMenuTracker.PendingOrder that = (RestaurantMenuTracker.PendingOrder) o;
            return restaurantId.equals(that.getLabel())
                    && entitlements.equals(that.getItems())
                    && campaigns.equals(that.getExtras());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The three field hashes are folded with XOR and a multiplier of 1000003, starting from
        // the id XORed with a fixed constant; equal values give equal hashes, as equals requires.
        return ((restaurantId.hashCode() ^ 0xf4243) * 1000003 ^ entitlements.hashCode()) * 1000003 ^ campaigns.hashCode();
    }
}
