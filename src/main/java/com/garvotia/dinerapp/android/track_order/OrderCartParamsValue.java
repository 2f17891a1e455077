/*
 * Value implementation of OrderTrackingUseCase.TrackingRequest that pairs an order id with an
 * optional cart, with equals and hashCode over both fields.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

final class OrderCartParamsValue extends OrderTrackingUseCase.TrackingRequest {
    private final String orderId;
    private final GHSICartDataModel cart;

    OrderCartParamsValue(
            String orderId,
            GHSICartDataModel cart) {
        // The order id is mandatory and checked at construction, so equals and hashCode can
        // dereference it without a null check; the cart may be null.
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        this.cart = cart;
    }

    @Override
    String getOrderId() {
        return orderId;
    }

    @Override
    GHSICartDataModel getCart() {
        return cart;
    }

    @Override
    public String toString() {
        return "Param{"
                + "orderId=" + orderId + ", "
                + "inputCart=" + cart
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TrackingRequest with an equal order id and an equal cart, or a null cart on
        // both sides, whatever its concrete class.
        if (o instanceof OrderTrackingUseCase.TrackingRequest) {
            OrderTrackingUseCase.TrackingRequest that = (OrderTrackingUseCase.TrackingRequest) o;
            return (this.orderId.equals(that.getOrderId()))
                    && (this.cart == null ? that.getCart() == null : this.cart.equals(that.getCart()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.orderId.hashCode();
        h$ *= 1000003;
        // A null cart contributes 0 to the hash, in step with equals treating two null carts as
        // equal.
        h$ ^= (cart == null) ? 0 : this.cart.hashCode();
        return h$;
    }
}
