/*
 * Holds an immutable cart for a credit split. Its eleven fields are set once through create, read
 * through getters, and compared field by field. Because equals and hashCode cover all eleven
 * fields, two CartInfo built from the same inputs are equal and hash alike. That lets
 * CreditSplitSetupParams, and through it CreditSplitContext, compare by value.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

import java.util.Objects;

/**
 * The cart a credit split belongs to: fulfillment, restaurant, order time, ids, and its totals in
 * cents (the amount due and the corporate credit already applied).
 */
public final class CartInfo {

    private final FulfillmentInfo fulfillmentInfo;
    private final String restaurantId;
    /**
     * Coordinates are kept as text, so equality is textual: "40.7" and "40.70" make two carts
     * unequal.
     */
    private final String restaurantLatitude;
    private final String restaurantLongitude;
    private final String restaurantTimeZone;
    /**
     * Joda DateTime equality also compares chronology and time zone, so the same instant held in
     * two zones makes two CartInfo unequal.
     */
    private final DateTime whenFor;
    private final String cartId;
    private final String dinerId;
    private final String orderId;
    private final int total;
    private final int limit;

    /**
     * Private so that create is the only way in; every argument is stored as given, nulls
     * included, without checks.
     */
    private CartInfo(FulfillmentInfo fulfillmentInfo, String restaurantId, String restaurantLatitude,
                     String restaurantLongitude, String restaurantTimeZone, DateTime whenFor, String cartId,
                     String dinerId, String orderId, int total, int limit) {
        this.fulfillmentInfo = fulfillmentInfo;
        this.restaurantId = restaurantId;
        this.restaurantLatitude = restaurantLatitude;
        this.restaurantLongitude = restaurantLongitude;
        this.restaurantTimeZone = restaurantTimeZone;
        this.whenFor = whenFor;
        this.cartId = cartId;
        this.dinerId = dinerId;
        this.orderId = orderId;
        this.total = total;
        this.limit = limit;
    }

    /**
     * total and limit are not checked against each other or for sign, so a negative value or a
     * limit above the total is kept as given.
     */
    public static CartInfo create(FulfillmentInfo fulfillmentInfo, String restaurantId, String restaurantLatitude,
                                  String restaurantLongitude, String restaurantTimeZone, DateTime whenFor,
                                  String cartId, String dinerId, String orderId, int total, int limit) {
        return new CartInfo(fulfillmentInfo, restaurantId, restaurantLatitude, restaurantLongitude,
                restaurantTimeZone, whenFor, cartId, dinerId, orderId, total, limit);
    }

    public FulfillmentInfo getFulfillmentInfo() {
        return fulfillmentInfo;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantLatitude() {
        return restaurantLatitude;
    }

    public String getRestaurantLongitude() {
        return restaurantLongitude;
    }

    public String getRestaurantTimeZone() {
        return restaurantTimeZone;
    }

    public DateTime getWhenFor() {
        return whenFor;
    }

    public String getCartId() {
        return cartId;
    }

    public String getDinerId() {
        return dinerId;
    }

    public String getOrderId() {
        return orderId;
    }

    /** The amount due in cents. */
    public int getTotal() {
        return total;
    }

    /** The corporate credit already applied to the cart, in cents. */
    public int getLimit() {
        return limit;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check is only a shortcut; instanceof also returns false for null.
        if (o == this) return true;
        if (!(o instanceof CartInfo)) return false;
        CartInfo that = (CartInfo) o;
        // Objects.equals treats two null fields as equal instead of throwing, while the two ints
        // are compared with ==.
        return Objects.equals(fulfillmentInfo, that.fulfillmentInfo) && Objects.equals(restaurantId, that.restaurantId)
                && Objects.equals(restaurantLatitude, that.restaurantLatitude)
                && Objects.equals(restaurantLongitude, that.restaurantLongitude)
                && Objects.equals(restaurantTimeZone, that.restaurantTimeZone) && Objects.equals(whenFor, that.whenFor)
                && Objects.equals(cartId, that.cartId) && Objects.equals(dinerId, that.dinerId)
                && Objects.equals(orderId, that.orderId) && total == that.total && limit == that.limit;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, with the ints boxed, so equal carts always
        // have equal hashes.
        return Objects.hash(fulfillmentInfo, restaurantId, restaurantLatitude, restaurantLongitude, restaurantTimeZone,
                whenFor, cartId, dinerId, orderId, total, limit);
    }
}
