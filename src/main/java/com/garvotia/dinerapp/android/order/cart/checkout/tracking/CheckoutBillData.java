/*
 * Holds a read-only snapshot of one checkout for tracking: order flags, two counts, text fields,
 * and the cart and restaurant models. Every field is final and set once by the single constructor,
 * and the getters return the stored values unchanged. Two extra accessors expose existing fields
 * under other names. No equals or hashCode is defined, so two snapshots compare by identity.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

/**
 * One snapshot of a checkout for the trackers, built by CheckoutStateMapper in constructor order.
 */
public class CheckoutBillData {

    private final boolean delivery;
    private final boolean firstTimeOrder;
    private final boolean asapOrder;
    private final boolean corporateDiner;
    private final boolean successful;
    private final boolean futureOrder;
    private final boolean promoCodeApplied;
    private final boolean couponApplied;
    private final boolean catering;
    private final boolean lineOfCreditUsed;
    /**
     * Amounts are plain ints; a cents total runs past Integer.MAX_VALUE only above 2,147,483,647
     * cents, about 21.4 million dollars.
     */
    private final int grandTotalCents;
    private final int itemCount;
    private final String cartId;
    private final String orderNumber;
    private final String tipOption;
    private final String corpOrderAllocation;
    private final String orderTypeLabel;
    private final String deliveryZip;
    private final String dinerId;
    private final String restaurantId;
    private final String restaurantName;
    /**
     * The cart and restaurant models are stored as passed, so this snapshot holds references to
     * them rather than copies.
     */
    private final GHSICartDataModel cart;
    private final GHSIRestaurantDataModel restaurant;
    private final String paymentsForLogging;

    /**
     * Ten booleans and ten Strings share types, so the compiler cannot catch two swapped adjacent
     * arguments, for example promoCodeApplied and couponApplied. Every caller must keep this exact
     * order.
     */
    public CheckoutBillData(boolean delivery,
                            boolean firstTimeOrder,
                            boolean asapOrder,
                            boolean corporateDiner,
                            boolean successful,
                            boolean futureOrder,
                            boolean promoCodeApplied,
                            boolean couponApplied,
                            boolean catering,
                            boolean lineOfCreditUsed,
                            int grandTotalCents,
                            int itemCount,
                            String cartId,
                            String orderNumber,
                            String tipOption,
                            String corpOrderAllocation,
                            String orderTypeLabel,
                            String deliveryZip,
                            String dinerId,
                            String restaurantId,
                            String restaurantName,
                            GHSICartDataModel cart,
                            GHSIRestaurantDataModel restaurant,
                            String paymentsForLogging) {
        // Each parameter goes straight into its field with no checks, so nulls, empty strings and
        // negative counts are stored as given.
        this.delivery = delivery;
        this.firstTimeOrder = firstTimeOrder;
        this.asapOrder = asapOrder;
        this.corporateDiner = corporateDiner;
        this.successful = successful;
        this.futureOrder = futureOrder;
        this.promoCodeApplied = promoCodeApplied;
        this.couponApplied = couponApplied;
        this.catering = catering;
        this.lineOfCreditUsed = lineOfCreditUsed;
        this.grandTotalCents = grandTotalCents;
        this.itemCount = itemCount;
        this.cartId = cartId;
        this.orderNumber = orderNumber;
        this.tipOption = tipOption;
        this.corpOrderAllocation = corpOrderAllocation;
        this.orderTypeLabel = orderTypeLabel;
        this.deliveryZip = deliveryZip;
        this.dinerId = dinerId;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.cart = cart;
        this.restaurant = restaurant;
        this.paymentsForLogging = paymentsForLogging;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isFirstTimeOrder() {
        return firstTimeOrder;
    }

    public boolean isAsapOrder() {
        return asapOrder;
    }

    public boolean isCorporateDiner() {
        return corporateDiner;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isFutureOrder() {
        return futureOrder;
    }

    public boolean isPromoCodeApplied() {
        return promoCodeApplied;
    }

    public boolean isCouponApplied() {
        return couponApplied;
    }

    public boolean isCatering() {
        return catering;
    }

    public boolean isLineOfCreditUsed() {
        return lineOfCreditUsed;
    }

    public int getGrandTotalCents() {
        return grandTotalCents;
    }

    public int getItemCount() {
        return itemCount;
    }

    public String getCartId() {
        return cartId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTipOption() {
        return tipOption;
    }

    public String getCorpOrderAllocation() {
        return corpOrderAllocation;
    }

    public String getOrderTypeLabel() {
        return orderTypeLabel;
    }

    public String getDeliveryZip() {
        return deliveryZip;
    }

    public String getDinerId() {
        return dinerId;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public GHSICartDataModel getCart() {
        return cart;
    }

    public GHSIRestaurantDataModel getRestaurant() {
        return restaurant;
    }

    public String getPaymentsForLogging() {
        return paymentsForLogging;
    }

    /** The order is known by its cart id. */
    public String getOrderId() {
        // Because this reads cartId, getOrderId() and getCartId() return the same String, while
        // orderNumber is reachable only through getOrderNumber().
        return cartId;
    }

    /** A first order is a new one; the others repeat. */
    public boolean isNewOrder() {
        // Reads firstTimeOrder, so isNewOrder() and isFirstTimeOrder() always return the same
        // value.
        return firstTimeOrder;
    }
}
