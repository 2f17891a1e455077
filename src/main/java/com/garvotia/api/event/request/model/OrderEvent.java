/*
 * Declares an event value as nine abstract getters bound to JSON keys, plus an abstract builder
 * with a chaining setter for each. It carries order_type where DinerEvent carries diner_id; the
 * other eight keys and types match DinerEvent's. JSON conversion is delegated to
 * CoOccurringEventInstancesRequestModelGsonAdapters.CoOccurringEventInstancesRequestModelTypeAdapter
 * and building to CoOccurringEventInstancesRequestModelValue.Builder.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

public abstract class OrderEvent {
    @SerializedName("event_id")
    public abstract String getEventId();

    @SerializedName("owner_id")
    public abstract String getOwnerId();

    @SerializedName("fulfillment_info")
    public abstract FulfillmentInfo getFulfillmentInfo();

    @SerializedName("order_type")
    public abstract String getOrderType();

    @SerializedName("restaurant_id")
    public abstract String getRestaurantId();

    @SerializedName("restaurant_latitude")
    public abstract String getRestaurantLatitude();

    @SerializedName("restaurant_longitude")
    public abstract String getRestaurantLongitude();

    @SerializedName("restaurant_time_zone")
    public abstract String getRestaurantTimeZone();

    @SerializedName("when_for")
    public abstract DateTime getWhenFor();

    /**
     * The adapter receives the caller's Gson; UnownedDinerEvent extends that adapter's outer class
     * with a constructor taking values in this getter order.
     */
    public static TypeAdapter<OrderEvent> typeAdapter(Gson gson) {
        return new CoOccurringEventInstancesRequestModelGsonAdapters.CoOccurringEventInstancesRequestModelTypeAdapter(gson);
    }

    /**
     * Setters return the builder so calls chain, one setter per getter above.
     */
    public abstract static class OrderEventBuilder {
        public abstract OrderEvent build();
        public abstract OrderEventBuilder setEventId(String eventId);
        public abstract OrderEventBuilder setOwnerId(String ownerId);
        public abstract OrderEventBuilder setFulfillmentInfo(FulfillmentInfo fulfillmentInfo);
        public abstract OrderEventBuilder setOrderType(String orderType);
        public abstract OrderEventBuilder setRestaurantId(String restaurantId);
        public abstract OrderEventBuilder setRestaurantLatitude(String restaurantLatitude);
        public abstract OrderEventBuilder setRestaurantLongitude(String restaurantLongitude);
        public abstract OrderEventBuilder setRestaurantTimeZone(String restaurantTimeZone);
        public abstract OrderEventBuilder setWhenFor(DateTime whenFor);
    }

    public static OrderEventBuilder builder() {
        return new CoOccurringEventInstancesRequestModelValue.Builder();
    }
}
