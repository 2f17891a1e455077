/*
 * An abstract value type for an event with diner, event, owner and restaurant ids, a
 * FulfillmentInfo, restaurant coordinates and time zone, and a DateTime, each getter bound to a
 * JSON key by @SerializedName. A matching abstract builder has one chaining setter per getter.
 * Concrete objects come from elsewhere: typeAdapter hands JSON conversion to
 * OwnedDinerEventBase.DinerEventTypeAdapter, which reads into OwnedDinerEvent, and builder returns
 * a builder nested in CorporateDinerAutocompleteRequestModelValue.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

public abstract class DinerEvent {
    @SerializedName("diner_id")
    public abstract String getDinerId();

    @SerializedName("event_id")
    public abstract String getEventId();

    @SerializedName("owner_id")
    public abstract String getOwnerId();

    @SerializedName("fulfillment_info")
    public abstract FulfillmentInfo getFulfillmentInfo();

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
     * The adapter keeps the caller's Gson to fetch field adapters lazily, and it writes and reads
     * literal key names, so editing an annotation above alone does not change the JSON this
     * adapter produces.
     */
    public static TypeAdapter<DinerEvent> typeAdapter(Gson gson) {
        return new OwnedDinerEventBase.DinerEventTypeAdapter(gson);
    }

    /**
     * Every setter returns the builder type, so calls chain before build produces the DinerEvent.
     */
    public abstract static class DinerEventBuilder {
        public abstract DinerEvent build();
        public abstract DinerEventBuilder setDinerId(String dinerId);
        public abstract DinerEventBuilder setEventId(String eventId);
        public abstract DinerEventBuilder setOwnerId(String ownerId);
        public abstract DinerEventBuilder setFulfillmentInfo(FulfillmentInfo fulfillmentInfo);
        public abstract DinerEventBuilder setRestaurantId(String restaurantId);
        public abstract DinerEventBuilder setRestaurantLatitude(String restaurantLatitude);
        public abstract DinerEventBuilder setRestaurantLongitude(String restaurantLongitude);
        public abstract DinerEventBuilder setRestaurantTimeZone(String restaurantTimeZone);
        public abstract DinerEventBuilder setWhenFor(DateTime whenFor);
    }

    public static DinerEventBuilder builder() {
        return new CorporateDinerAutocompleteRequestModelValue.Builder();
    }
}
