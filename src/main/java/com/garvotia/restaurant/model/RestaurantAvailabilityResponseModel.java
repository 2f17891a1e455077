/*
 * Holds an immutable snapshot of a restaurant's availability: fees and tax, open and cutoff flags,
 * time estimates, accepted payments, time zone, distance, four lists of opening hours and nested
 * future-order, catering and next open/closed records. The constructor copies each of its 36
 * arguments into a final field and rejects null only for the four hour lists. Each accessor
 * overrides RestaurantAvailability and returns its field as stored; all but isOpenNow and
 * isPickupOpen carry a snake_case @SerializedName key. equals reads the other object through those
 * same accessors, and hashCode folds the same 36 fields in declaration order, so two instances
 * with equal fields hash alike.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Package-private and abstract, so instances come only from subclasses in this package; every
 * field is final and set once in the constructor.
 */
abstract class  RestaurantAvailabilityResponseModel extends RestaurantAvailability {
    /**
     * restaurantId may be null like most fields, and equality does not key on it alone: every
     * field takes part.
     */
    private final String restaurantId;
    private final Money deliveryFee;
    private final Money deliveryFeeWithoutDiscounts;
    private final Money deliveryFeeEstimate;
    /**
     * Kept as BigDecimal, so equals and hashCode follow BigDecimal rules, under which 5.0 and 5.00
     * differ because scale is compared.
     */
    private final BigDecimal deliveryFeeAsPercentage;
    /**
     * Boolean and Integer fields are boxed, so an absent value stays null rather than defaulting
     * to false or 0, and equals treats null as its own value.
     */
    private final Boolean deliveryFeeTaxable;
    private final Money orderMinimum;
    private final BigDecimal salesTax;
    private final Boolean deliveryOfferedToDinerLocation;
    /**
     * Backs isOpenNow, which has no serialized key of its own; toString still labels it open and
     * equals compares it against isOpenNow().
     */
    private final Boolean open;
    private final Boolean openDelivery;
    private final Boolean openPickup;
    private final Boolean availableForDelivery;
    private final Integer deliveryEstimate;
    private final Integer pickupEstimate;
    private final Boolean cashAccepted;
    private final Boolean creditCardAccepted;
    private final Boolean paypalAccepted;
    /**
     * The zone id and the offset are stored and compared independently, so the same id with a
     * different offset makes two instances unequal.
     */
    private final String timeZoneId;
    private final Integer timeZoneOffset;
    /**
     * Returned by isPickupOpen and compared against that accessor in equals; toString prints it
     * under the name tracker.
     */
    private final Boolean tracker;
    private final Integer distanceInMiles;
    private final Integer deliveryCutoff;
    private final Integer pickupCutoff;
    /**
     * The is-prefixed cutoff, blackout and white-in fields are read through cutoffForDelivery,
     * cutoffForPickup, blackedOut and whiteIn, whose keys drop the is prefix.
     */
    private final Boolean isCutoffForDelivery;
    private final Boolean isCutoffForPickup;
    /**
     * The four hour lists are the only fields guaranteed non-null after construction, which lets
     * equals and hashCode use them without null checks.
     */
    private final List<OpeningHours> availableHours;
    private final List<OpeningHours> availableHoursPickup;
    private final List<OpeningHours> futureOrderAvailableHoursDelivery;
    private final List<OpeningHours> futureOrderAvailableHoursPickup;
    private final Boolean isBlackedOut;
    private final Boolean isWhiteIn;
    private final Money minDeliveryFee;
    /**
     * Nested records are compared and hashed through their own equals and hashCode, so their value
     * semantics carry into this class.
     */
    private final OrderSendTimes futureOrderInfo;
    private final CateringAvailabilityResponse cateringInfo;
    private final DeliveryTimes nextOpenClosedInfo;

    /**
     * Arguments arrive in field declaration order and are stored as given, with no copying; a
     * caller that later mutates a passed list changes this object's equality and hash.
     */
    RestaurantAvailabilityResponseModel(String restaurantId,
                                        Money deliveryFee,
                                        Money deliveryFeeWithoutDiscounts,
                                        Money deliveryFeeEstimate,
                                        BigDecimal deliveryFeeAsPercentage,
                                        Boolean deliveryFeeTaxable,
                                        Money orderMinimum,
                                        BigDecimal salesTax,
                                        Boolean deliveryOfferedToDinerLocation,
                                        Boolean open,
                                        Boolean openDelivery,
                                        Boolean openPickup,
                                        Boolean availableForDelivery,
                                        Integer deliveryEstimate,
                                        Integer pickupEstimate,
                                        Boolean cashAccepted,
                                        Boolean creditCardAccepted,
                                        Boolean paypalAccepted,
                                        String timeZoneId,
                                        Integer timeZoneOffset,
                                        Boolean tracker,
                                        Integer distanceInMiles,
                                        Integer deliveryCutoff,
                                        Integer pickupCutoff,
                                        Boolean isCutoffForDelivery,
                                        Boolean isCutoffForPickup,
                                        List<OpeningHours> availableHours,
                                        List<OpeningHours> availableHoursPickup,
                                        List<OpeningHours> futureOrderAvailableHoursDelivery,
                                        List<OpeningHours> futureOrderAvailableHoursPickup,
                                        Boolean isBlackedOut,
                                        Boolean isWhiteIn,
                                        Money minDeliveryFee,
                                        OrderSendTimes futureOrderInfo,
                                        CateringAvailabilityResponse cateringInfo,
                                        DeliveryTimes nextOpenClosedInfo) {
        // Scalar, money and nested values are stored without any check, so each of them may be
        // null.
        this.restaurantId = restaurantId;
        this.deliveryFee = deliveryFee;
        this.deliveryFeeWithoutDiscounts = deliveryFeeWithoutDiscounts;
        this.deliveryFeeEstimate = deliveryFeeEstimate;
        this.deliveryFeeAsPercentage = deliveryFeeAsPercentage;
        this.deliveryFeeTaxable = deliveryFeeTaxable;
        this.orderMinimum = orderMinimum;
        this.salesTax = salesTax;
        this.deliveryOfferedToDinerLocation = deliveryOfferedToDinerLocation;
        this.open = open;
        this.openDelivery = openDelivery;
        this.openPickup = openPickup;
        this.availableForDelivery = availableForDelivery;
        this.deliveryEstimate = deliveryEstimate;
        this.pickupEstimate = pickupEstimate;
        this.cashAccepted = cashAccepted;
        this.creditCardAccepted = creditCardAccepted;
        this.paypalAccepted = paypalAccepted;
        this.timeZoneId = timeZoneId;
        this.timeZoneOffset = timeZoneOffset;
        this.tracker = tracker;
        this.distanceInMiles = distanceInMiles;
        this.deliveryCutoff = deliveryCutoff;
        this.pickupCutoff = pickupCutoff;
        this.isCutoffForDelivery = isCutoffForDelivery;
        this.isCutoffForPickup = isCutoffForPickup;
        // The list checks run in declaration order, so the message names the first null list; the
        // fields above are already assigned, but the throw means no instance is returned.
        if (availableHours == null) {
            throw new NullPointerException("Null availableHours");
        }
        this.availableHours = availableHours;
        if (availableHoursPickup == null) {
            throw new NullPointerException("Null availableHoursPickup");
        }
        this.availableHoursPickup = availableHoursPickup;
        if (futureOrderAvailableHoursDelivery == null) {
            throw new NullPointerException("Null futureOrderAvailableHoursDelivery");
        }
        this.futureOrderAvailableHoursDelivery = futureOrderAvailableHoursDelivery;
        if (futureOrderAvailableHoursPickup == null) {
            throw new NullPointerException("Null futureOrderAvailableHoursPickup");
        }
        this.futureOrderAvailableHoursPickup = futureOrderAvailableHoursPickup;
        // The fields from here on may be null, like those before the list checks.
        this.isBlackedOut = isBlackedOut;
        this.isWhiteIn = isWhiteIn;
        this.minDeliveryFee = minDeliveryFee;
        this.futureOrderInfo = futureOrderInfo;
        this.cateringInfo = cateringInfo;
        this.nextOpenClosedInfo = nextOpenClosedInfo;
    }

    /**
     * Accessors return fields unchanged; the key in each annotation is the snake_case form of the
     * accessor name, not of the field name.
     */
    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return restaurantId;
    }

    @Override
    @SerializedName("delivery_fee")
    public Money deliveryFee() {
        return deliveryFee;
    }

    @Override
    @SerializedName("delivery_fee_without_discounts")
    public Money deliveryFeeWithoutDiscounts() {
        return deliveryFeeWithoutDiscounts;
    }

    @Override
    @SerializedName("delivery_fee_estimate")
    public Money deliveryFeeEstimate() {
        return deliveryFeeEstimate;
    }

    @Override
    @SerializedName("delivery_fee_as_percentage")
    public BigDecimal deliveryFeeAsPercentage() {
        return deliveryFeeAsPercentage;
    }

    @Override
    @SerializedName("delivery_fee_taxable")
    public Boolean deliveryFeeTaxable() {
        return deliveryFeeTaxable;
    }

    @Override
    @SerializedName("order_minimum")
    public Money orderMinimum() {
        return orderMinimum;
    }

    @Override
    @SerializedName("sales_tax")
    public BigDecimal salesTax() {
        return salesTax;
    }

    @Override
    @SerializedName("delivery_offered_to_diner_location")
    public Boolean deliveryOfferedToDinerLocation() {
        return deliveryOfferedToDinerLocation;
    }

    @Override
    public Boolean isOpenNow() {
        return open;
    }

    @Override
    @SerializedName("open_delivery")
    public Boolean openDelivery() {
        return openDelivery;
    }

    @Override
    @SerializedName("open_pickup")
    public Boolean openPickup() {
        return openPickup;
    }

    @Override
    @SerializedName("available_for_delivery")
    public Boolean availableForDelivery() {
        return availableForDelivery;
    }

    @Override
    @SerializedName("delivery_estimate")
    public Integer deliveryEstimate() {
        return deliveryEstimate;
    }

    @Override
    @SerializedName("pickup_estimate")
    public Integer pickupEstimate() {
        return pickupEstimate;
    }

    @Override
    @SerializedName("cash_accepted")
    public Boolean cashAccepted() {
        return cashAccepted;
    }

    @Override
    @SerializedName("credit_card_accepted")
    public Boolean creditCardAccepted() {
        return creditCardAccepted;
    }

    @Override
    @SerializedName("paypal_accepted")
    public Boolean paypalAccepted() {
        return paypalAccepted;
    }

    @Override
    @SerializedName("time_zone_id")
    public String timeZoneId() {
        return timeZoneId;
    }

    @Override
    @SerializedName("time_zone_offset")
    public Integer timeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     * Reads the tracker field; equals pairs the two the same way, so keep them in step if either
     * is renamed or remapped.
     */
    @Override
    public Boolean isPickupOpen() {
        return tracker;
    }

    @Override
    @SerializedName("distance_in_miles")
    public Integer distanceInMiles() {
        return distanceInMiles;
    }

    @Override
    @SerializedName("delivery_cutoff")
    public Integer deliveryCutoff() {
        return deliveryCutoff;
    }

    @Override
    @SerializedName("pickup_cutoff")
    public Integer pickupCutoff() {
        return pickupCutoff;
    }

    /**
     * Returns isCutoffForDelivery; the key cutoff_for_delivery follows the accessor name, not the
     * field.
     */
    @Override
    @SerializedName("cutoff_for_delivery")
    public Boolean cutoffForDelivery() {
        return isCutoffForDelivery;
    }

    @Override
    @SerializedName("cutoff_for_pickup")
    public Boolean cutoffForPickup() {
        return isCutoffForPickup;
    }

    /**
     * Returns the stored list itself, which the constructor check keeps non-null; changes made
     * through it reach this object.
     */
    @Override
    @SerializedName("available_hours")
    public List<OpeningHours> availableHours() {
        return availableHours;
    }

    @Override
    @SerializedName("available_hours_pickup")
    public List<OpeningHours> availableHoursPickup() {
        return availableHoursPickup;
    }

    @Override
    @SerializedName("future_order_available_hours_delivery")
    public List<OpeningHours> futureOrderAvailableHoursDelivery() {
        return futureOrderAvailableHoursDelivery;
    }

    @Override
    @SerializedName("future_order_available_hours_pickup")
    public List<OpeningHours> futureOrderAvailableHoursPickup() {
        return futureOrderAvailableHoursPickup;
    }

    /**
     * Exposes isBlackedOut under blacked_out; whiteIn below does the same for isWhiteIn.
     */
    @Override
    @SerializedName("blacked_out")
    public Boolean blackedOut() {
        return isBlackedOut;
    }

    @Override
    @SerializedName("white_in")
    public Boolean whiteIn() {
        return isWhiteIn;
    }

    @Override
    @SerializedName("min_delivery_fee")
    public Money minDeliveryFee() {
        return minDeliveryFee;
    }

    /**
     * The nested records returned here and below may be null, so callers must check before reading
     * into them.
     */
    @Override
    @SerializedName("future_order_info")
    public OrderSendTimes futureOrderInfo() {
        return futureOrderInfo;
    }

    @Override
    @SerializedName("catering_info")
    public CateringAvailabilityResponse cateringInfo() {
        return cateringInfo;
    }

    @Override
    @SerializedName("next_open_closed_info")
    public DeliveryTimes nextOpenClosedInfo() {
        return nextOpenClosedInfo;
    }

    /**
     * Builds a one-line dump with field names as labels, so open, tracker and the is-prefixed
     * fields appear under names that differ from their accessors; null values print as null and
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return "RestaurantAvailabilityResponseModel{restaurantId=" + restaurantId + ", deliveryFee=" + deliveryFee
                + ", deliveryFeeWithoutDiscounts=" + deliveryFeeWithoutDiscounts
                + ", deliveryFeeEstimate=" + deliveryFeeEstimate + ", deliveryFeeAsPercentage=" + deliveryFeeAsPercentage
                + ", deliveryFeeTaxable=" + deliveryFeeTaxable + ", orderMinimum=" + orderMinimum
                + ", salesTax=" + salesTax
                + ", deliveryOfferedToDinerLocation=" + deliveryOfferedToDinerLocation + ", open=" + open
                + ", openDelivery=" + openDelivery + ", openPickup=" + openPickup
                + ", availableForDelivery=" + availableForDelivery + ", deliveryEstimate=" + deliveryEstimate
                + ", pickupEstimate=" + pickupEstimate
                + ", cashAccepted=" + cashAccepted + ", creditCardAccepted=" + creditCardAccepted
                + ", paypalAccepted=" + paypalAccepted + ", timeZoneId=" + timeZoneId
                + ", timeZoneOffset=" + timeZoneOffset + ", tracker=" + tracker
                + ", distanceInMiles=" + distanceInMiles + ", deliveryCutoff=" + deliveryCutoff
                + ", pickupCutoff=" + pickupCutoff + ", isCutoffForDelivery=" + isCutoffForDelivery
                + ", isCutoffForPickup=" + isCutoffForPickup
                + ", availableHours=" + availableHours + ", availableHoursPickup=" + availableHoursPickup
                + ", futureOrderAvailableHoursDelivery=" + futureOrderAvailableHoursDelivery
                + ", futureOrderAvailableHoursPickup=" + futureOrderAvailableHoursPickup
                + ", isBlackedOut=" + isBlackedOut + ", isWhiteIn=" + isWhiteIn + ", minDeliveryFee="
                + minDeliveryFee + ", futureOrderInfo=" + futureOrderInfo + ", cateringInfo="
                + cateringInfo + ", nextOpenClosedInfo=" + nextOpenClosedInfo + "}";
    }

    /**
     * Returns early on identity, then, for any RestaurantAvailability, compares all 36 values in
     * declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepting the interface type lets an instance equal another implementation whose
        // accessors return equal values; anything else, including null, falls through to false.
        if (o instanceof RestaurantAvailability) {
            RestaurantAvailability that = (RestaurantAvailability) o;
            // Nullable fields match when both are null or when this field's equals accepts the
            // other accessor's value; the four lists are compared directly because the constructor
            // guarantees them non-null, and List.equals compares element by element in order. For
            // example, open null against isOpenNow() returning TRUE fails at that step.
            return ((this.restaurantId == null) ? (that.restaurantId() == null) : this.restaurantId.equals(that.restaurantId()))
                    && ((this.deliveryFee == null) ? (that.deliveryFee() == null) : this.deliveryFee.equals(that.deliveryFee()))
                    && ((this.deliveryFeeWithoutDiscounts == null) ? (that.deliveryFeeWithoutDiscounts() == null) : this.deliveryFeeWithoutDiscounts.equals(that.deliveryFeeWithoutDiscounts()))
                    && ((this.deliveryFeeEstimate == null) ? (that.deliveryFeeEstimate() == null) : this.deliveryFeeEstimate.equals(that.deliveryFeeEstimate()))
                    && ((this.deliveryFeeAsPercentage == null) ? (that.deliveryFeeAsPercentage() == null) : this.deliveryFeeAsPercentage.equals(that.deliveryFeeAsPercentage()))
                    && ((this.deliveryFeeTaxable == null) ? (that.deliveryFeeTaxable() == null) : this.deliveryFeeTaxable.equals(that.deliveryFeeTaxable()))
                    && ((this.orderMinimum == null) ? (that.orderMinimum() == null) : this.orderMinimum.equals(that.orderMinimum()))
                    && ((this.salesTax == null) ? (that.salesTax() == null) : this.salesTax.equals(that.salesTax()))
                    && ((this.deliveryOfferedToDinerLocation == null) ? (that.deliveryOfferedToDinerLocation() == null) : this.deliveryOfferedToDinerLocation.equals(that.deliveryOfferedToDinerLocation()))
                    && ((this.open == null) ? (that.isOpenNow() == null) : this.open.equals(that.isOpenNow()))
                    && ((this.openDelivery == null) ? (that.openDelivery() == null) : this.openDelivery.equals(that.openDelivery()))
                    && ((this.openPickup == null) ? (that.openPickup() == null) : this.openPickup.equals(that.openPickup()))
                    && ((this.availableForDelivery == null) ? (that.availableForDelivery() == null) : this.availableForDelivery.equals(that.availableForDelivery()))
                    && ((this.deliveryEstimate == null) ? (that.deliveryEstimate() == null) : this.deliveryEstimate.equals(that.deliveryEstimate()))
                    && ((this.pickupEstimate == null) ? (that.pickupEstimate() == null) : this.pickupEstimate.equals(that.pickupEstimate()))
                    && ((this.cashAccepted == null) ? (that.cashAccepted() == null) : this.cashAccepted.equals(that.cashAccepted()))
                    && ((this.creditCardAccepted == null) ? (that.creditCardAccepted() == null) : this.creditCardAccepted.equals(that.creditCardAccepted()))
                    && ((this.paypalAccepted == null) ? (that.paypalAccepted() == null) : this.paypalAccepted.equals(that.paypalAccepted()))
                    && ((this.timeZoneId == null) ? (that.timeZoneId() == null) : this.timeZoneId.equals(that.timeZoneId()))
                    && ((this.timeZoneOffset == null) ? (that.timeZoneOffset() == null) : this.timeZoneOffset.equals(that.timeZoneOffset()))
                    && ((this.tracker == null) ? (that.isPickupOpen() == null) : this.tracker.equals(that.isPickupOpen()))
                    && ((this.distanceInMiles == null) ? (that.distanceInMiles() == null) : this.distanceInMiles.equals(that.distanceInMiles()))
                    && ((this.deliveryCutoff == null) ? (that.deliveryCutoff() == null) : this.deliveryCutoff.equals(that.deliveryCutoff()))
                    && ((this.pickupCutoff == null) ? (that.pickupCutoff() == null) : this.pickupCutoff.equals(that.pickupCutoff()))
                    && ((this.isCutoffForDelivery == null) ? (that.cutoffForDelivery() == null) : this.isCutoffForDelivery.equals(that.cutoffForDelivery()))
                    && ((this.isCutoffForPickup == null) ? (that.cutoffForPickup() == null) : this.isCutoffForPickup.equals(that.cutoffForPickup()))
                    && this.availableHours.equals(that.availableHours())
                    && this.availableHoursPickup.equals(that.availableHoursPickup())
                    && this.futureOrderAvailableHoursDelivery.equals(that.futureOrderAvailableHoursDelivery())
                    && this.futureOrderAvailableHoursPickup.equals(that.futureOrderAvailableHoursPickup())
                    && ((this.isBlackedOut == null) ? (that.blackedOut() == null) : this.isBlackedOut.equals(that.blackedOut()))
                    && ((this.isWhiteIn == null) ? (that.whiteIn() == null) : this.isWhiteIn.equals(that.whiteIn()))
                    && ((this.minDeliveryFee == null) ? (that.minDeliveryFee() == null) : this.minDeliveryFee.equals(that.minDeliveryFee()))
                    && ((this.futureOrderInfo == null) ? (that.futureOrderInfo() == null) : this.futureOrderInfo.equals(that.futureOrderInfo()))
                    && ((this.cateringInfo == null) ? (that.cateringInfo() == null) : this.cateringInfo.equals(that.cateringInfo()))
                    && ((this.nextOpenClosedInfo == null) ? (that.nextOpenClosedInfo() == null) : this.nextOpenClosedInfo.equals(that.nextOpenClosedInfo()));
        }
        // Reached only when o is not a RestaurantAvailability.
        return false;
    }

    /**
     * Uses the same fields as equals, so equal instances of this class produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Starting at 1 and multiplying before each XOR makes position matter, so swapping two
        // values between fields usually changes the result.
        int h = 1;
        // With restaurantId "a" (hash 97), h becomes 1000003 and then 999970; later
        // multiplications overflow and wrap modulo 2^32, which Java int arithmetic defines, and
        // the hash stays stable.
        h *= 1000003;
        // Null contributes 0, so null and a value whose hash is 0 fold in identically at that
        // position; equals still tells them apart.
        h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : this.deliveryFee.hashCode();
        h *= 1000003;
        h ^= (deliveryFeeWithoutDiscounts == null) ? 0 : this.deliveryFeeWithoutDiscounts.hashCode();
        h *= 1000003;
        h ^= (deliveryFeeEstimate == null) ? 0 : this.deliveryFeeEstimate.hashCode();
        h *= 1000003;
        h ^= (deliveryFeeAsPercentage == null) ? 0 : this.deliveryFeeAsPercentage.hashCode();
        h *= 1000003;
        h ^= (deliveryFeeTaxable == null) ? 0 : this.deliveryFeeTaxable.hashCode();
        h *= 1000003;
        h ^= (orderMinimum == null) ? 0 : this.orderMinimum.hashCode();
        h *= 1000003;
        h ^= (salesTax == null) ? 0 : this.salesTax.hashCode();
        h *= 1000003;
        h ^= (deliveryOfferedToDinerLocation == null) ? 0 : this.deliveryOfferedToDinerLocation.hashCode();
        h *= 1000003;
        h ^= (open == null) ? 0 : this.open.hashCode();
        h *= 1000003;
        h ^= (openDelivery == null) ? 0 : this.openDelivery.hashCode();
        h *= 1000003;
        h ^= (openPickup == null) ? 0 : this.openPickup.hashCode();
        h *= 1000003;
        h ^= (availableForDelivery == null) ? 0 : this.availableForDelivery.hashCode();
        h *= 1000003;
        h ^= (deliveryEstimate == null) ? 0 : this.deliveryEstimate.hashCode();
        h *= 1000003;
        h ^= (pickupEstimate == null) ? 0 : this.pickupEstimate.hashCode();
        h *= 1000003;
        h ^= (cashAccepted == null) ? 0 : this.cashAccepted.hashCode();
        h *= 1000003;
        h ^= (creditCardAccepted == null) ? 0 : this.creditCardAccepted.hashCode();
        h *= 1000003;
        h ^= (paypalAccepted == null) ? 0 : this.paypalAccepted.hashCode();
        h *= 1000003;
        h ^= (timeZoneId == null) ? 0 : this.timeZoneId.hashCode();
        h *= 1000003;
        h ^= (timeZoneOffset == null) ? 0 : this.timeZoneOffset.hashCode();
        h *= 1000003;
        h ^= (tracker == null) ? 0 : this.tracker.hashCode();
        h *= 1000003;
        h ^= (distanceInMiles == null) ? 0 : this.distanceInMiles.hashCode();
        h *= 1000003;
        h ^= (deliveryCutoff == null) ? 0 : this.deliveryCutoff.hashCode();
        h *= 1000003;
        h ^= (pickupCutoff == null) ? 0 : this.pickupCutoff.hashCode();
        h *= 1000003;
        h ^= (isCutoffForDelivery == null) ? 0 : this.isCutoffForDelivery.hashCode();
        h *= 1000003;
        h ^= (isCutoffForPickup == null) ? 0 : this.isCutoffForPickup.hashCode();
        h *= 1000003;
        // List hashes come from List.hashCode over their elements, so two lists with the same
        // elements in the same order add the same value here.
        h ^= this.availableHours.hashCode();
        h *= 1000003;
        h ^= this.availableHoursPickup.hashCode();
        h *= 1000003;
        h ^= this.futureOrderAvailableHoursDelivery.hashCode();
        h *= 1000003;
        h ^= this.futureOrderAvailableHoursPickup.hashCode();
        h *= 1000003;
        // From here the pattern returns to null-guarded values for the remaining flags, the fee
        // and the nested records.
        h ^= (isBlackedOut == null) ? 0 : this.isBlackedOut.hashCode();
        h *= 1000003;
        h ^= (isWhiteIn == null) ? 0 : this.isWhiteIn.hashCode();
        h *= 1000003;
        h ^= (minDeliveryFee == null) ? 0 : this.minDeliveryFee.hashCode();
        h *= 1000003;
        h ^= (futureOrderInfo == null) ? 0 : this.futureOrderInfo.hashCode();
        h *= 1000003;
        h ^= (cateringInfo == null) ? 0 : this.cateringInfo.hashCode();
        h *= 1000003;
        // The last fold is nextOpenClosedInfo; a field added to hashCode but not to equals would
        // let equal objects hash differently, so add each new field to both.
        h ^= (nextOpenClosedInfo == null) ? 0 : this.nextOpenClosedInfo.hashCode();
        return h;
    }
}
