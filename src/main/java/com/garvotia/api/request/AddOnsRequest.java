/*
 * Pairs a RewardsAction with a restaurant id and implements OrderTypeRequest, returning the action
 * from orderType(). Neither value is checked, so both may be null, and equals, hashCode and
 * toString handle null explicitly.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import com.garvotia.cart.RewardsAction;

abstract class AddOnsRequest extends OrderTypeRequest {
    private final RewardsAction type;
    private final String restaurantId;

    AddOnsRequest(RewardsAction type, String restaurantId) {
        this.type = type;
        this.restaurantId = restaurantId;
    }

    @Override
    public RewardsAction orderType() {
        return type;
    }

    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    public String toString() {
        return "AddOnsRequest{type=" + type + ", restaurantId=" + restaurantId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any OrderTypeRequest whose orderType() and restaurantId() match.
        // Two nulls count as equal.
        if (o instanceof OrderTypeRequest) {
            OrderTypeRequest that = (OrderTypeRequest) o;
            return (type == null ? that.orderType() == null : type.equals(that.orderType()))
                    && (restaurantId == null ? that.restaurantId() == null
                            : restaurantId.equals(that.restaurantId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the two fields is folded in by multiplying by 1000003 and then XORing, with 0
        // standing for null.
        int h = 1;
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        return h;
    }
}
