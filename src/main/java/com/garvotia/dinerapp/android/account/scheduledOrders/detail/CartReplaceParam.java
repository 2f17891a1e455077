/*
 * Immutable value class that holds a cart id, a restaurant and a replace-cart flag and exposes
 * them through the ScheduledOrderCheckout.CheckoutParams getters. The constructor rejects a null
 * cart id or restaurant, which lets equals, hashCode and toString use those fields without null
 * checks.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

final class CartReplaceParam extends ScheduledOrderCheckout.CheckoutParams {

    CartReplaceParam(String cartId, GHSIRestaurantDataModel restaurant, boolean replaceCart) {
        if (cartId == null) {
            throw new NullPointerException("Null cartId");
        }
        this.cartId = cartId;
        if (restaurant == null) {
            throw new NullPointerException("Null restaurant");
        }
        this.restaurant = restaurant;
        this.replaceCart = replaceCart;
    }

    private final String cartId;
    private final GHSIRestaurantDataModel restaurant;
    private final boolean replaceCart;

    @Override
    public String getRestaurantId2() {
        return cartId;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    @Override
    public boolean isSkipComboCheck() {
        return replaceCart;
    }

    @Override
    public String toString() {
        return "Param{"
                + "cartId=" + cartId + ", "
                + "restaurant=" + restaurant + ", "
                + "replaceCart=" + replaceCart
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares by value against any ScheduledOrderCheckout.CheckoutParams, reading the other side through
        // its getters. The restaurant part relies on that model's own equals.
        if (o instanceof ScheduledOrderCheckout.CheckoutParams) {
            ScheduledOrderCheckout.CheckoutParams that = (ScheduledOrderCheckout.CheckoutParams) o;
            return ((this.cartId.equals(that.getRestaurantId2())))
                    && ((this.restaurant.equals(that.getRestaurant())))
                    && ((this.replaceCart == that.isSkipComboCheck()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.cartId.hashCode();
        h *= 1000003;
        h ^= this.restaurant.hashCode();
        h *= 1000003;
        h ^= this.replaceCart ? 1231 : 1237;
        return h;
    }
}
