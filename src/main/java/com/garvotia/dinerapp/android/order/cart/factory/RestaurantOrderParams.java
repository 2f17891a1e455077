/*
 * Immutable request value holding a restaurant, an OrderTiming and a long timestamp, read through
 * the RestaurantRequest getters. The restaurant and timing must be non-null, while the timestamp
 * is a primitive and accepts any value. Equality accepts any RestaurantRequest whose getters
 * return equal values, and it compares the timestamp with ==.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;

final class RestaurantOrderParams extends CartRestaurantFetcher.RestaurantRequest {
    private final GHSIRestaurantDataModel restaurant;
    private final OrderTiming subOrderType;
    private final long whenFor;

    RestaurantOrderParams(GHSIRestaurantDataModel restaurant, OrderTiming subOrderType, long whenFor) {
        if (restaurant == null) {
            throw new NullPointerException("Null restaurant");
        }
        this.restaurant = restaurant;
        if (subOrderType == null) {
            throw new NullPointerException("Null subOrderType");
        }
        this.subOrderType = subOrderType;
        this.whenFor = whenFor;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    @Override
    public OrderTiming getOrderType() {
        // getOrderType returns the OrderTiming stored as subOrderType.
        return subOrderType;
    }

    @Override
    public long getTimestamp() {
        return whenFor;
    }

    @Override
    public String toString() {
        return "Param{restaurant=" + restaurant + ", subOrderType=" + subOrderType + ", whenFor=" + whenFor + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartRestaurantFetcher.RestaurantRequest) {
            CartRestaurantFetcher.RestaurantRequest other = (CartRestaurantFetcher.RestaurantRequest) o;
            return restaurant.equals(other.getRestaurant())
                    && subOrderType.equals(other.getOrderType())
                    && whenFor == other.getTimestamp();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = ((restaurant.hashCode() ^ 0xf4243) * 1000003 ^ subOrderType.hashCode()) * 1000003;
        long time = this.whenFor;
        // The long is folded to 32 bits by XORing its high half into its low half before the cast,
        // as Long.hashCode does. For whenFor = 1L << 32 this gives 1, so that timestamp still
        // affects the hash instead of being cut to 0.
        return hash ^ (int) (time ^ time >>> 32);
    }
}
