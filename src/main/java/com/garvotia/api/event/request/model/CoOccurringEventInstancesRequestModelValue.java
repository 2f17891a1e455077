/*
 * Holds the nine properties of an order event as final fields and exposes them through getters
 * that override OrderEvent. equals, hashCode and toString are built from those same nine values,
 * and a Builder collects the values one setter at a time before handing them all to the
 * UnownedDinerEvent constructor. No value is checked, so any property may be null and every method
 * below handles that.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

/**
 * Abstract, so instances come only from concrete subclasses such as UnownedDinerEvent.
 */
abstract class CoOccurringEventInstancesRequestModelValue extends OrderEvent {

  /**
   * Every field is final and may be null; no setter exists, so an instance's references never
   * change after construction.
   */
  private final String eventId;
  private final String ownerId;
  private final FulfillmentInfo fulfillmentInfo;
  private final String orderType;
  private final String restaurantId;
  private final String restaurantLatitude;
  private final String restaurantLongitude;
  private final String restaurantTimeZone;
  private final DateTime whenFor;

  /**
   * Performs no validation, so nulls and empty strings are stored as given.
   */
  CoOccurringEventInstancesRequestModelValue(
      String eventId,
      String ownerId,
      FulfillmentInfo fulfillmentInfo,
      String orderType,
      String restaurantId,
      String restaurantLatitude,
      String restaurantLongitude,
      String restaurantTimeZone,
      DateTime whenFor) {
    this.eventId = eventId;
    this.ownerId = ownerId;
    this.fulfillmentInfo = fulfillmentInfo;
    this.orderType = orderType;
    this.restaurantId = restaurantId;
    this.restaurantLatitude = restaurantLatitude;
    this.restaurantLongitude = restaurantLongitude;
    this.restaurantTimeZone = restaurantTimeZone;
    this.whenFor = whenFor;
  }
  /**
   * The serialized names match the keys the Gson adapter writes and reads.
   */
  @Override
  @SerializedName("event_id")
  public String getEventId() {
    return eventId;
  }
  @Override
  @SerializedName("owner_id")
  public String getOwnerId() {
    return ownerId;
  }
  @Override
  @SerializedName("fulfillment_info")
  public FulfillmentInfo getFulfillmentInfo() {
    return fulfillmentInfo;
  }
  @Override
  @SerializedName("order_type")
  public String getOrderType() {
    return orderType;
  }
  @Override
  @SerializedName("restaurant_id")
  public String getRestaurantId() {
    return restaurantId;
  }
  @Override
  @SerializedName("restaurant_latitude")
  public String getRestaurantLatitude() {
    return restaurantLatitude;
  }
  @Override
  @SerializedName("restaurant_longitude")
  public String getRestaurantLongitude() {
    return restaurantLongitude;
  }
  @Override
  @SerializedName("restaurant_time_zone")
  public String getRestaurantTimeZone() {
    return restaurantTimeZone;
  }
  @Override
  @SerializedName("when_for")
  public DateTime getWhenFor() {
    return whenFor;
  }

  @Override
  public String toString() {
    // The event id appears under the label "id", while the other properties keep their own names;
    // null properties print as "null".
    return "CoOccurringEventInstancesRequestModel{" +
        "id=" + eventId + ", " +
        "ownerId=" + ownerId + ", " +
        "fulfillmentInfo=" + fulfillmentInfo + ", " +
        "orderType=" + orderType + ", " +
        "restaurantId=" + restaurantId + ", " +
        "restaurantLatitude=" + restaurantLatitude + ", " +
        "restaurantLongitude=" + restaurantLongitude + ", " +
        "restaurantTimeZone=" + restaurantTimeZone + ", " +
        "whenFor=" + whenFor +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OrderEvent and compares through its getters, so instances of different
    // OrderEvent subclasses with the same nine values are equal.
    if (o instanceof OrderEvent) {
      OrderEvent that = (OrderEvent) o;
      // Each property is compared null-aware: two nulls match, and a null never matches a non-null
      // value.
      return (this.eventId == null ? that.getEventId() == null : this.eventId.equals(that.getEventId()))
          && (this.ownerId == null ? that.getOwnerId() == null : this.ownerId.equals(that.getOwnerId()))
          && (this.fulfillmentInfo == null ? that.getFulfillmentInfo() == null : this.fulfillmentInfo.equals(that.getFulfillmentInfo()))
          && (this.orderType == null ? that.getOrderType() == null : this.orderType.equals(that.getOrderType()))
          && (this.restaurantId == null ? that.getRestaurantId() == null : this.restaurantId.equals(that.getRestaurantId()))
          && (this.restaurantLatitude == null ? that.getRestaurantLatitude() == null : this.restaurantLatitude.equals(that.getRestaurantLatitude()))
          && (this.restaurantLongitude == null ? that.getRestaurantLongitude() == null : this.restaurantLongitude.equals(that.getRestaurantLongitude()))
          && (this.restaurantTimeZone == null ? that.getRestaurantTimeZone() == null : this.restaurantTimeZone.equals(that.getRestaurantTimeZone()))
          && (this.whenFor == null ? that.getWhenFor() == null : this.whenFor.equals(that.getWhenFor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and xors in one property hash, or 0 for null, wrapping on
    // int overflow. Because h starts at 1 and 1000003 is odd, an event with all nine properties
    // null still gets an odd, nonzero hash; property order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (eventId == null) ? 0 : this.eventId.hashCode();
    h *= 1000003;
    h ^= (ownerId == null) ? 0 : this.ownerId.hashCode();
    h *= 1000003;
    h ^= (fulfillmentInfo == null) ? 0 : this.fulfillmentInfo.hashCode();
    h *= 1000003;
    h ^= (orderType == null) ? 0 : this.orderType.hashCode();
    h *= 1000003;
    h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
    h *= 1000003;
    h ^= (restaurantLatitude == null) ? 0 : this.restaurantLatitude.hashCode();
    h *= 1000003;
    h ^= (restaurantLongitude == null) ? 0 : this.restaurantLongitude.hashCode();
    h *= 1000003;
    h ^= (restaurantTimeZone == null) ? 0 : this.restaurantTimeZone.hashCode();
    h *= 1000003;
    h ^= (whenFor == null) ? 0 : this.whenFor.hashCode();
    return h;
  }

  /**
   * Mutable and with no required properties, so build can be called at any time; unset properties
   * stay null.
   */
  static final class Builder extends OrderEvent.OrderEventBuilder {
    private String eventId;
    private String ownerId;
    private FulfillmentInfo fulfillmentInfo;
    private String orderType;
    private String restaurantId;
    private String restaurantLatitude;
    private String restaurantLongitude;
    private String restaurantTimeZone;
    private DateTime whenFor;
    @Override
    public OrderEvent.OrderEventBuilder setEventId(String eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setOwnerId(String ownerId) {
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setFulfillmentInfo(FulfillmentInfo fulfillmentInfo) {
      this.fulfillmentInfo = fulfillmentInfo;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setOrderType(String orderType) {
      this.orderType = orderType;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setRestaurantId(String restaurantId) {
      this.restaurantId = restaurantId;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setRestaurantLatitude(String restaurantLatitude) {
      this.restaurantLatitude = restaurantLatitude;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setRestaurantLongitude(String restaurantLongitude) {
      this.restaurantLongitude = restaurantLongitude;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setRestaurantTimeZone(String restaurantTimeZone) {
      this.restaurantTimeZone = restaurantTimeZone;
      return this;
    }
    @Override
    public OrderEvent.OrderEventBuilder setWhenFor(DateTime whenFor) {
      this.whenFor = whenFor;
      return this;
    }
    @Override
    public OrderEvent build() {
      // Each call creates a new event from the builder's current values, so the builder can be
      // changed and reused without affecting events already built.
      return new UnownedDinerEvent(
          this.eventId,
          this.ownerId,
          this.fulfillmentInfo,
          this.orderType,
          this.restaurantId,
          this.restaurantLatitude,
          this.restaurantLongitude,
          this.restaurantTimeZone,
          this.whenFor);
    }
  }
}
