/*
 * Holds one order as an immutable value type under the abstract Order contract. The constructor
 * stores 19 values and rejects null only for the item list and the action-message map. Each Order
 * accessor returns one stored field. Several fields are returned by accessors with different
 * names, for example currency from status() and state from payment(). equals, hashCode and
 * toString all use these same pairings, so a field must be renamed or remapped in all four places
 * at once.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.order.types.CompletionState;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Package-private and abstract, so instances come only from concrete subclasses in this package.
 */
abstract class OrderResponseModel extends Order {
    /**
     * Parameters are assigned in declaration order; all except restaurants and actionMessages may
     * be null.
     */
    OrderResponseModel(String id, String groupId, DinerInfo dinerInfo, String brand, DateTime whenFor, Boolean scheduled, DateTime startTime, DateTime timePlaced, Boolean asap, String currency, FulfillmentInfo fulfillmentInfo, OrderPricing charges, ChargeBreakdown payments, List<MediaItem2> restaurants, CompletionState state, Map<String, String> actionMessages, Boolean group, String orderNumber, Eligibility orderTracking) {
        this.id = id;
        this.groupId = groupId;
        this.dinerInfo = dinerInfo;
        this.brand = brand;
        this.whenFor = whenFor;
        this.scheduled = scheduled;
        this.startTime = startTime;
        this.timePlaced = timePlaced;
        this.asap = asap;
        this.currency = currency;
        this.fulfillmentInfo = fulfillmentInfo;
        this.charges = charges;
        this.payments = payments;
        // Failing here makes the list non-null for the object's whole life, which lets equals and
        // hashCode call it without null checks.
        if (restaurants == null) {
            throw new NullPointerException("Null restaurants");
        }
        this.restaurants = restaurants;
        this.state = state;
        // The same non-null rule applies to the map; an empty map is accepted.
        if (actionMessages == null) {
            throw new NullPointerException("Null actionMessages");
        }
        this.actionMessages = actionMessages;
        this.group = group;
        this.orderNumber = orderNumber;
        this.orderTracking = orderTracking;
    }

    private final String id;
    private final String groupId;
    private final DinerInfo dinerInfo;
    private final String brand;
    private final DateTime whenFor;
    private final Boolean scheduled;
    private final DateTime startTime;
    private final DateTime timePlaced;
    private final Boolean asap;
    private final String currency;
    private final FulfillmentInfo fulfillmentInfo;
    private final OrderPricing charges;
    private final ChargeBreakdown payments;
    private final List<MediaItem2> restaurants;
    private final CompletionState state;
    private final Map<String, String> actionMessages;
    private final Boolean group;
    private final String orderNumber;
    private final Eligibility orderTracking;

    @Override
    public String key() {
        return id;
    }

    /**
     * Only some accessors carry a SerializedName with a snake_case key; key(), restaurantName(),
     * status(), totals(), charges(), menuItems() and payment() have none.
     */
    @Override
    @SerializedName("group_id")
    public String groupId() {
        return groupId;
    }

    @Override
    @SerializedName("diner_info")
    public DinerInfo dinerInfo() {
        return dinerInfo;
    }

    /**
     * Returns the brand field.
     */
    @Override
    public String restaurantName() {
        return brand;
    }

    @Override
    @SerializedName("when_for")
    public DateTime whenFor() {
        return whenFor;
    }

    @Override
    @SerializedName("scheduled")
    public Boolean scheduled() {
        return scheduled;
    }

    @Override
    @SerializedName("start_time")
    public DateTime startTime() {
        return startTime;
    }

    @Override
    @SerializedName("time_placed")
    public DateTime timePlaced() {
        return timePlaced;
    }

    @Override
    @SerializedName("asap")
    public Boolean asap() {
        return asap;
    }

    /**
     * Returns the currency field; equals pairs currency with status().
     */
    @Override
    public String status() {
        return currency;
    }

    @Override
    @SerializedName("fulfillment_info")
    public FulfillmentInfo fulfillmentInfo() {
        return fulfillmentInfo;
    }

    /**
     * totals() returns the charges field, while charges() below returns the payments field, so the
     * two names are crossed between fields and accessors.
     */
    @Override
    public OrderPricing totals() {
        return charges;
    }

    @Override
    public ChargeBreakdown charges() {
        return payments;
    }

    /**
     * Returns the restaurants list as stored, with no copy made here.
     */
    @Override
    public List<MediaItem2> menuItems() {
        return restaurants;
    }

    /**
     * Returns the CompletionState held in state.
     */
    @Override
    public CompletionState payment() {
        return state;
    }

    @Override
    @SerializedName("action_messages")
    public Map<String, String> actionMessages() {
        return actionMessages;
    }

    @Override
    @SerializedName("group")
    public Boolean group() {
        return group;
    }

    @Override
    @SerializedName("order_number")
    public String orderNumber() {
        return orderNumber;
    }

    @Override
    @SerializedName("order_tracking")
    public Eligibility orderTracking() {
        return orderTracking;
    }

    /**
     * Prints every field, diner info included, under its field name; scheduled, asap and group are
     * labelled isScheduled, isAsap and isGroup.
     */
    @Override
    public String toString() {
        return "OrderResponseModel{"
                + "id=" + id + ", "
                + "groupId=" + groupId + ", "
                + "dinerInfo=" + dinerInfo + ", "
                + "brand=" + brand + ", "
                + "whenFor=" + whenFor + ", "
                + "isScheduled=" + scheduled + ", "
                + "startTime=" + startTime + ", "
                + "timePlaced=" + timePlaced + ", "
                + "isAsap=" + asap + ", "
                + "currency=" + currency + ", "
                + "fulfillmentInfo=" + fulfillmentInfo + ", "
                + "charges=" + charges + ", "
                + "payments=" + payments + ", "
                + "restaurants=" + restaurants + ", "
                + "state=" + state + ", "
                + "actionMessages=" + actionMessages + ", "
                + "isGroup=" + group + ", "
                + "orderNumber=" + orderNumber + ", "
                + "orderTracking=" + orderTracking
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Order implementation, not just this class, and reads the other side only
        // through its accessors.
        if (o instanceof Order) {
            Order that = (Order) o;
            // Each nullable field is equal when both sides are null or when equals holds;
            // restaurants and actionMessages skip the null test because the constructor guarantees
            // them.
            return ((this.id == null) ? (that.key() == null) : this.id.equals(that.key()))
                    && ((this.groupId == null) ? (that.groupId() == null) : this.groupId.equals(that.groupId()))
                    && ((this.dinerInfo == null) ? (that.dinerInfo() == null) : this.dinerInfo.equals(that.dinerInfo()))
                    && ((this.brand == null) ? (that.restaurantName() == null) : this.brand.equals(that.restaurantName()))
                    && ((this.whenFor == null) ? (that.whenFor() == null) : this.whenFor.equals(that.whenFor()))
                    && ((this.scheduled == null) ? (that.scheduled() == null) : this.scheduled.equals(that.scheduled()))
                    && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
                    && ((this.timePlaced == null) ? (that.timePlaced() == null) : this.timePlaced.equals(that.timePlaced()))
                    && ((this.asap == null) ? (that.asap() == null) : this.asap.equals(that.asap()))
                    && ((this.currency == null) ? (that.status() == null) : this.currency.equals(that.status()))
                    && ((this.fulfillmentInfo == null) ? (that.fulfillmentInfo() == null) : this.fulfillmentInfo.equals(that.fulfillmentInfo()))
                    && ((this.charges == null) ? (that.totals() == null) : this.charges.equals(that.totals()))
                    && ((this.payments == null) ? (that.charges() == null) : this.payments.equals(that.charges()))
                    && (this.restaurants.equals(that.menuItems()))
                    && ((this.state == null) ? (that.payment() == null) : this.state.equals(that.payment()))
                    && (this.actionMessages.equals(that.actionMessages()))
                    && ((this.group == null) ? (that.group() == null) : this.group.equals(that.group()))
                    && ((this.orderNumber == null) ? (that.orderNumber() == null) : this.orderNumber.equals(that.orderNumber()))
                    && ((this.orderTracking == null) ? (that.orderTracking() == null) : this.orderTracking.equals(that.orderTracking()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the 19 fields in declaration order, multiplies by 1000003
        // and XORs in the field's hash (0 for null); int overflow wraps, and changing the field
        // order changes every hash.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (dinerInfo == null) ? 0 : dinerInfo.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (whenFor == null) ? 0 : whenFor.hashCode();
        h *= 1000003;
        h ^= (scheduled == null) ? 0 : scheduled.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (timePlaced == null) ? 0 : timePlaced.hashCode();
        h *= 1000003;
        h ^= (asap == null) ? 0 : asap.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= (fulfillmentInfo == null) ? 0 : fulfillmentInfo.hashCode();
        h *= 1000003;
        h ^= (charges == null) ? 0 : charges.hashCode();
        h *= 1000003;
        h ^= (payments == null) ? 0 : payments.hashCode();
        h *= 1000003;
        // No null guard, since the constructor rejects a null list.
        h ^= this.restaurants.hashCode();
        h *= 1000003;
        h ^= (state == null) ? 0 : state.hashCode();
        h *= 1000003;
        h ^= this.actionMessages.hashCode();
        h *= 1000003;
        h ^= (group == null) ? 0 : group.hashCode();
        h *= 1000003;
        h ^= (orderNumber == null) ? 0 : orderNumber.hashCode();
        h *= 1000003;
        h ^= (orderTracking == null) ? 0 : orderTracking.hashCode();
        return h;
    }

}
