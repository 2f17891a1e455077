/*
 * Concrete immutable restaurant item holding its type tag, label text, past order and restaurant
 * data. The type, label and past order are required, while the restaurant may be null when the
 * loader has no restaurant entry for the order; equals, hashCode and toString each handle that
 * null.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * List page restaurant item in order status.
 */
final class RestaurantItemValue extends RestaurantItem {
    private final OrderStatusItemType itemType;
    private final String phoneNumber;
    private final GHSIPastOrderDataModel pastOrder;
    private final GHSIRestaurantDataModel restaurantModel;

    RestaurantItemValue(
        OrderStatusItemType itemType,
        String phoneNumber,
        GHSIPastOrderDataModel pastOrder,
        GHSIRestaurantDataModel restaurantModel) {
        if (itemType == null) {
            throw new NullPointerException("Null itemType");
        }
        this.itemType = itemType;
        // Null is refused, but an empty string is allowed, which the loader uses when no call
        // label applies.
        if (phoneNumber == null) {
            throw new NullPointerException("Null phoneNumber");
        }
        this.phoneNumber = phoneNumber;
        if (pastOrder == null) {
            throw new NullPointerException("Null pastOrder");
        }
        this.pastOrder = pastOrder;
        // Left unchecked, since the loader creates items with a null restaurant when the map lacks
        // the order's restaurant id.
        this.restaurantModel = restaurantModel;
    }

    @Override
    public OrderStatusItemType getItemType() {
        return itemType;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public GHSIPastOrderDataModel getPastOrder() {
        return pastOrder;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurantModel() {
        return restaurantModel;
    }

    @Override
    public String toString() {
        return "OrderStatusRestaurantItem{"
            + "itemType=" + itemType + ", "
            + "phoneNumber=" + phoneNumber + ", "
            + "pastOrder=" + pastOrder + ", "
            + "restaurantModel=" + restaurantModel
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RestaurantItem) {
            RestaurantItem that = (RestaurantItem) o;
            // Compares through the getters, so any RestaurantItem with equal values is equal; two
            // null restaurants count as equal.
            return (this.itemType.equals(that.getItemType()))
                && (this.phoneNumber.equals(that.getPhoneNumber()))
                && (this.pastOrder.equals(that.getPastOrder()))
                && (this.restaurantModel == null ? that.getRestaurantModel() == null
                : this.restaurantModel.equals(that.getRestaurantModel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.itemType.hashCode();
        h$ *= 1000003;
        h$ ^= this.phoneNumber.hashCode();
        h$ *= 1000003;
        h$ ^= this.pastOrder.hashCode();
        h$ *= 1000003;
        // A null restaurant hashes as 0, matching the null-aware equals.
        h$ ^= (this.restaurantModel == null) ? 0 : this.restaurantModel.hashCode();
        return h$;
    }

}
