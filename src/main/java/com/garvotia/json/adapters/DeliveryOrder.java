/*
 * Abstract delivery order read from JSON. It gathers identifiers, status, pickup and delivery
 * DeliveryLocation values, charge flags, OrderItem lines, the DeliveryCourier, several DateTime
 * and TimeWindowPair timings, IdentifiedValue amounts and free-form string extras. Getters marked
 * with SerializedName use snake_case keys, and the rest carry no override. typeAdapter supplies
 * AbstractOrder.OrderTypeAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.order.types.OrderFlag;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class DeliveryOrder {
    public abstract String getId();

    @SerializedName("account_id")
    public abstract String getAccountId();

    @SerializedName("confirmation_code")
    public abstract String getConfirmationCode();

    @SerializedName("trip_id")
    public abstract String getTripId();

    public abstract String getStatus();

    public abstract DeliveryLocation getPickupAddress();

    public abstract DeliveryLocation getDeliveryAddress();

    public abstract List<OrderFlag> getCharges();

    public abstract List<OrderItem> getOrderItems();

    public abstract String getRestaurantName();

    public abstract DeliveryCourier getCourier();

    public abstract DateTime getOrderTime();

    @SerializedName("pickup_ready")
    public abstract DateTime getPickupReadyTime();

    /**
     * Estimated and committed times share the TimeWindowPair type, but only the committed one
     * names its JSON key.
     */
    public abstract TimeWindowPair getEstimatedTimes();

    @SerializedName("committed_times")
    public abstract TimeWindowPair getCommittedTimes();

    /**
     * Tip, collected tip and service fee are all IdentifiedValue, which pairs an Integer amount
     * with a currency string.
     */
    public abstract IdentifiedValue getTip();

    @SerializedName("collected_tip")
    public abstract IdentifiedValue getCollectedTip();

    public abstract IdentifiedValue getServiceFee();

    public abstract DeliveryTimes getDeliveryTimes();

    public abstract Map<String, String> getExtras();

    @SerializedName("setup_instructions")
    public abstract String getSetupInstructions();

    @SerializedName("alternate_name")
    public abstract String getAlternateName();

    @SerializedName("alternate_phone")
    public abstract String getAlternatePhone();

    /**
     * Returns a new AbstractOrder.OrderTypeAdapter built around the supplied Gson on every call.
     */
    public static TypeAdapter<DeliveryOrder> typeAdapter(Gson gson) {
        return new AbstractOrder.OrderTypeAdapter(gson);
    }
}
