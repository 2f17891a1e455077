/*
 * Reports a restaurant's availability: delivery and pickup hours for now and for future orders,
 * and blackout flags. It also covers fees, minimums and tax, open and cutoff states, estimates,
 * accepted payment types and time zone. JSON handling goes to the adapter nested in
 * RestaurantBase.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public abstract class RestaurantAvailability {

    public static TypeAdapter<RestaurantAvailability> typeAdapter(final Gson gson) {
        return new RestaurantBase.RestaurantTypeAdapter(gson);
    }


    /**
     * These are four parallel OpeningHours lists, split by order type and by current versus future
     * orders.
     */
    @SerializedName("available_hours")
    public abstract List<OpeningHours> availableHours();


    @SerializedName("available_hours_pickup")
    public abstract List<OpeningHours> availableHoursPickup();

    @SerializedName("future_order_available_hours_delivery")
    public abstract List<OpeningHours> futureOrderAvailableHoursDelivery();

    @SerializedName("future_order_available_hours_pickup")
    public abstract List<OpeningHours> futureOrderAvailableHoursPickup();

    @SerializedName("blacked_out")
    public abstract Boolean blackedOut();

    @SerializedName("white_in")
    public abstract Boolean whiteIn();

    @SerializedName("min_delivery_fee")
    public abstract Money minDeliveryFee();

    @SerializedName("future_order_info")
    public abstract OrderSendTimes futureOrderInfo();

    @SerializedName("catering_info")
    public abstract CateringAvailabilityResponse cateringInfo();

    @SerializedName("next_open_closed_info")
    public abstract DeliveryTimes nextOpenClosedInfo();

    @SerializedName("restaurant_id")
    public abstract String restaurantId();

    /**
     * Three Money views of the delivery fee sit side by side, plus a BigDecimal percentage. No one
     * of them is derived from another here.
     */
    @SerializedName("delivery_fee")
    public abstract Money deliveryFee();

    @SerializedName("delivery_fee_without_discounts")
    public abstract Money deliveryFeeWithoutDiscounts();

    @SerializedName("delivery_fee_estimate")
    public abstract Money deliveryFeeEstimate();

    @SerializedName("delivery_fee_as_percentage")
    public abstract BigDecimal deliveryFeeAsPercentage();

    @SerializedName("delivery_fee_taxable")
    public abstract Boolean deliveryFeeTaxable();

    @SerializedName("order_minimum")
    public abstract Money orderMinimum();

    /**
     * BigDecimal keeps the rate as an exact decimal, which avoids binary floating-point rounding.
     */
    @SerializedName("sales_tax")
    public abstract BigDecimal salesTax();

    @SerializedName("delivery_offered_to_diner_location")
    public abstract Boolean deliveryOfferedToDinerLocation();

    public abstract Boolean isOpenNow();

    @SerializedName("open_delivery")
    public abstract Boolean openDelivery();

    @SerializedName("open_pickup")
    public abstract Boolean openPickup();

    @SerializedName("available_for_delivery")
    public abstract Boolean availableForDelivery();

    /**
     * The estimates are boxed Integers, so unboxing a null one into an int throws
     * NullPointerException.
     */
    @SerializedName("delivery_estimate")
    public abstract Integer deliveryEstimate();

    @SerializedName("pickup_estimate")
    public abstract Integer pickupEstimate();

    @SerializedName("cash_accepted")
    public abstract Boolean cashAccepted();

    @SerializedName("credit_card_accepted")
    public abstract Boolean creditCardAccepted();

    @SerializedName("paypal_accepted")
    public abstract Boolean paypalAccepted();

    /**
     * The zone is given both as a String id and as an Integer offset.
     */
    @SerializedName("time_zone_id")
    public abstract String timeZoneId();

    @SerializedName("time_zone_offset")
    public abstract Integer timeZoneOffset();

    public abstract Boolean isPickupOpen();

    @SerializedName("distance_in_miles")
    public abstract Integer distanceInMiles();

    /**
     * The Integer cutoffs sit beside the Boolean cutoffForDelivery and cutoffForPickup flags
     * below.
     */
    @SerializedName("delivery_cutoff")
    public abstract Integer deliveryCutoff();

    @SerializedName("pickup_cutoff")
    public abstract Integer pickupCutoff();

    @SerializedName("cutoff_for_delivery")
    public abstract Boolean cutoffForDelivery();

    @SerializedName("cutoff_for_pickup")
    public abstract Boolean cutoffForPickup();


}
