/*
 * Carries a restaurant's future-order availability: send times and open flags for delivery and
 * pickup, plus the order tiers. The Parcel constructor and writeToParcel move these fields through
 * a Parcel in one fixed order. The public getters turn stored timestamp strings into milliseconds
 * and null flags into false. isOpenForFutureOrder and getOrderTiers serve callers in this package.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFutureOrderInfo;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.ArrayList;
import java.util.List;

public class V2FutureOrderRestaurantInfo implements GHSIFutureOrderInfo{

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<V2FutureOrderRestaurantInfo> CREATOR = new Parcelable.Creator<V2FutureOrderRestaurantInfo>() {
        @Override
        public V2FutureOrderRestaurantInfo createFromParcel(Parcel in) {
            return new V2FutureOrderRestaurantInfo(in);
        }

        @Override
        public V2FutureOrderRestaurantInfo[] newArray(int size) {
            return new V2FutureOrderRestaurantInfo[size];
        }
    };

    private String order_send_time_delivery;
    private Boolean open_order_send_time_delivery;
    private String order_send_time_pickup;
    private Boolean open_order_send_time_pickup;
    /**
     * Starts as an empty list so the Parcel constructor's readList has a list to fill.
     */
    private List<V2RestaurantDTO.V2Availability.V2OrderTier> order_tiers = new ArrayList<>();

    /**
     * Read order must match writeToParcel exactly: delivery time, delivery flag, pickup time,
     * pickup flag, tiers. Any reordering on one side shifts every later field.
     */
    protected V2FutureOrderRestaurantInfo(Parcel in) {
        order_send_time_delivery = in.readString();
        open_order_send_time_delivery = (Boolean) in.readValue(Boolean.class.getClassLoader());
        order_send_time_pickup = in.readString();
        open_order_send_time_pickup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        in.readList(order_tiers, V2RestaurantDTO.V2Availability.V2OrderTier.class.getClassLoader());
    }

    @Override
    public long getOrderSendTimeDelivery() {
        // The pattern expects a literal T separator, milliseconds, and a literal trailing Z, so
        // strings without a millisecond part do not fit it.
        return CurrencyUtils.parseDateToMillis(order_send_time_delivery, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    @Override
    public boolean isOpenOrderSendTimeDelivery() {
        // A missing (null) flag counts as closed rather than throwing on unboxing.
        return open_order_send_time_delivery != null && open_order_send_time_delivery;
    }

    @Override
    public long getOrderSendTimePickup() {
        return CurrencyUtils.parseDateToMillis(order_send_time_pickup, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
    }

    @Override
    public boolean isOpenOrderSendTimePickup() {
        return open_order_send_time_pickup != null && open_order_send_time_pickup;
    }

    /**
     * DELIVERY_OR_PICKUP is open if either mode is open; DELIVERY checks only delivery; any other
     * value falls through to the pickup check.
     */
    boolean isOpenForFutureOrder(FulfillmentType fulfillmentType) {
        if(fulfillmentType == FulfillmentType.DELIVERY_OR_PICKUP) {
            return isOpenOrderSendTimeDelivery() || isOpenOrderSendTimePickup();
        } else if(fulfillmentType == FulfillmentType.DELIVERY) {
            return isOpenOrderSendTimeDelivery();
        }
        return isOpenOrderSendTimePickup();
    }

    List<V2RestaurantDTO.V2Availability.V2OrderTier> getOrderTiers() {
        // Returns a fresh copy, so callers can change the result without touching this object; a
        // null list yields an empty one.
        return order_tiers == null ? new ArrayList<>() : new ArrayList<>(order_tiers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_send_time_delivery);
        // writeValue keeps a null Boolean distinct from false, which the readValue calls in the
        // constructor rely on.
        dest.writeValue(open_order_send_time_delivery);
        dest.writeString(order_send_time_pickup);
        dest.writeValue(open_order_send_time_pickup);
        dest.writeList(order_tiers);
    }
}
