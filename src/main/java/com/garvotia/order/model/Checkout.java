/*
 * Abstract checkout record shared by CheckoutSummary and CheckoutDetails, holding cart and diner
 * ids, timing, fulfillment, totals, payments, restaurants, items, state, catering, the edit window
 * and ordering info. It has no typeAdapter factory of its own; each of those subclasses supplies
 * one.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.Affiliate;
import com.garvotia.checkout.model2.DiscountTotals;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.cart.CheckoutStatus;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class Checkout {

    public abstract String getCartId();

    @SerializedName("diner_id")
    public abstract String getDinerId();

    @SerializedName("group_id")
    public abstract String getGroupId();

    /**
     * whenFor, timePlaced and editWindowClose are Joda DateTime values rather than java.time
     * types.
     */
    @SerializedName("when_for")
    public abstract DateTime getWhenFor();

    /**
     * This is a boxed Boolean, so it can be null, and unboxing a null throws.
     */
    @SerializedName("asap")
    public abstract Boolean getAsap();

    public abstract String getOrderType();

    @SerializedName("fulfillment_info")
    public abstract FulfillmentInfo getFulfillmentInfo();

    public abstract CartTotals getCartTotals();

    /**
     * Each payment type key maps to a list, so one type can hold several PaymentRecord entries.
     */
    public abstract Map<String, List<PaymentRecord>> getPaymentsByType();

    @SerializedName("additional_payment_information")
    public abstract DiscountTotals getAdditionalPaymentInformation();

    @SerializedName("restaurant_ids")
    public abstract List<String> getRestaurantIds();

    public abstract List<MediaItem2> getItems();

    public abstract Affiliate getCheckoutInfo();

    @SerializedName("time_placed")
    public abstract DateTime getTimePlaced();

    /**
     * cart_state has the same CheckoutStatus type as the separate cart status getter in
     * CheckoutDetails.
     */
    @SerializedName("cart_state")
    public abstract CheckoutStatus getCartState();

    @SerializedName("catering_info")
    public abstract CateringInfo getCateringInfo();

    @SerializedName("edit_window_close")
    public abstract DateTime getEditWindowClose();

    @SerializedName("ordering_info")
    public abstract OrderingInfo getOrderingInfo();

    @SerializedName("action_messages_metadata")
    public abstract FreeMenu getActionMessagesMetadata();
}
