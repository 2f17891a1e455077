/*
 * Immutable value holding the loader's input: the orders to render, a map of restaurants by id,
 * and an optional target order id. The constructor rejects null orders and null restaurants but
 * accepts a null target, and equals, hashCode and toString cover all three fields.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusWrapper;

import java.util.List;
import java.util.Map;

final class OrderStatusParamValue extends OrderStatusLoader.OrderStatusParam {
    private final List<OrderStatusWrapper> orders;
    private final Map<String, GHSIRestaurantDataModel> restaurants;
    private final String targetOrderStatusId;

    OrderStatusParamValue(
        List<OrderStatusWrapper> orders,
        Map<String, GHSIRestaurantDataModel> restaurants,
        String targetOrderStatusId) {
        // Checked here so that equals, hashCode and the loader's map lookup can use the list and
        // map without null checks.
        if (orders == null) {
            throw new NullPointerException("Null orders");
        }
        this.orders = orders;
        if (restaurants == null) {
            throw new NullPointerException("Null restaurants");
        }
        this.restaurants = restaurants;
        // A null target is allowed, and then no order position is looked up.
        this.targetOrderStatusId = targetOrderStatusId;
    }

    @Override
    public List<OrderStatusWrapper> getOrders() {
        return orders;
    }

    @Override
    public Map<String, GHSIRestaurantDataModel> getRestaurants() {
        return restaurants;
    }

    @Override
    public String getTargetOrderStatusId() {
        return targetOrderStatusId;
    }

    @Override
    public String toString() {
        return "Param{"
            + "orders=" + orders + ", "
            + "restaurants=" + restaurants + ", "
            + "targetOrderStatusId=" + targetOrderStatusId
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusLoader.OrderStatusParam) {
            OrderStatusLoader.OrderStatusParam that = (OrderStatusLoader.OrderStatusParam) o;
            // Compares through the getters, so any OrderStatusParam with equal lists, equal maps
            // and the same target counts as equal; the target comparison handles null on either
            // side.
            return (this.orders.equals(that.getOrders()))
                && (this.restaurants.equals(that.getRestaurants()))
                && (this.targetOrderStatusId == null ? that.getTargetOrderStatusId() == null
                : this.targetOrderStatusId.equals(that.getTargetOrderStatusId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.orders.hashCode();
        h$ *= 1000003;
        h$ ^= this.restaurants.hashCode();
        h$ *= 1000003;
        // A null target hashes as 0, matching the null-aware equals.
        h$ ^= (this.targetOrderStatusId == null) ? 0 : this.targetOrderStatusId.hashCode();
        return h$;
    }

}
