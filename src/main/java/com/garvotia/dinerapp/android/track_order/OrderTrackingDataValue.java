/*
 * Value implementation of OrderTrackingUseCase.TrackingState that bundles the restaurant, cart and
 * order-status models tracking works from. The constructor rejects a null in any of the three, so
 * the getters, equals and hashCode can all use the fields without checks. Equality is decided by
 * the three models' own equals and holds across any TrackingState implementation with equal
 * models.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

final class OrderTrackingDataValue extends OrderTrackingUseCase.TrackingState {
    private final GHSIRestaurantDataModel restaurant;
    private final GHSICartDataModel cart;
    private final GHSIOrderStatusDataModel orderStatus;

    OrderTrackingDataValue(
            GHSIRestaurantDataModel restaurant,
            GHSICartDataModel cart,
            GHSIOrderStatusDataModel orderStatus) {
        // Arguments are checked in order and the first null aborts construction with a message
        // naming that model, so a partly built state never escapes.
        if (restaurant == null) {
            throw new NullPointerException("Null restaurantDataModel");
        }
        this.restaurant = restaurant;
        if (cart == null) {
            throw new NullPointerException("Null cartDataModel");
        }
        this.cart = cart;
        if (orderStatus == null) {
            throw new NullPointerException("Null orderStatusDataModel");
        }
        this.orderStatus = orderStatus;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    @Override
    public GHSICartDataModel getCart() {
        return cart;
    }

    @Override
    public GHSIOrderStatusDataModel getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String toString() {
        return "Result{"
                + "restaurantDataModel=" + restaurant + ", "
                + "cartDataModel=" + cart + ", "
                + "orderStatusDataModel=" + orderStatus
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This object's fields are never null, so a null from the other object's getters just
        // makes the matching equals call return false.
        if (o instanceof OrderTrackingUseCase.TrackingState) {
            OrderTrackingUseCase.TrackingState that = (OrderTrackingUseCase.TrackingState) o;
            return (this.restaurant.equals(that.getRestaurant()))
                    && (this.cart.equals(that.getCart()))
                    && (this.orderStatus.equals(that.getOrderStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three model hashes in constructor order with the 1000003 multiplier, which
        // stays consistent with equals only while each model's own hashCode agrees with its
        // equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.restaurant.hashCode();
        h$ *= 1000003;
        h$ ^= this.cart.hashCode();
        h$ *= 1000003;
        h$ ^= this.orderStatus.hashCode();
        return h$;
    }
}
