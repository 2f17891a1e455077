/*
 * Holds the nine properties of a diner event, including a diner id, as final fields returned by
 * getters that override DinerEvent. equals, hashCode and toString use those same nine values, and
 * the nested Builder collects them one setter at a time before passing them to the OwnedDinerEvent
 * constructor. Nothing is validated, so any property may be null, and each comparison and hash
 * step allows for that.
 */
package com.garvotia.api.event.request.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.FulfillmentInfo;

import org.joda.time.DateTime;

/**
 * Abstract, so instances come only from concrete subclasses such as OwnedDinerEvent.
 */
abstract class CorporateDinerAutocompleteRequestModelValue extends DinerEvent {

  /**
   * Unlike the order event value, this set has dinerId and no orderType; every field is final and
   * may be null.
   */
  private final String dinerId;
  private final String eventId;
  private final String ownerId;
  private final FulfillmentInfo fulfillmentInfo;
  private final String restaurantId;
  private final String restaurantLatitude;
  private final String restaurantLongitude;
  private final String restaurantTimeZone;
  private final DateTime whenFor;

  /**
   * Constructor order is dinerId first, then the event properties, and the Builder's build call
   * relies on that order.
   */
  CorporateDinerAutocompleteRequestModelValue(
      String dinerId,
      String eventId,
      String ownerId,
      FulfillmentInfo fulfillmentInfo,
      String restaurantId,
      String restaurantLatitude,
      String restaurantLongitude,
      String restaurantTimeZone,
      DateTime whenFor) {
    this.dinerId = dinerId;
    this.eventId = eventId;
    this.ownerId = ownerId;
    this.fulfillmentInfo = fulfillmentInfo;
    this.restaurantId = restaurantId;
    this.restaurantLatitude = restaurantLatitude;
    this.restaurantLongitude = restaurantLongitude;
    this.restaurantTimeZone = restaurantTimeZone;
    this.whenFor = whenFor;
  }
  /**
   * The serialized names follow the same snake_case keys as the order event, with diner_id added.
   */
  @Override
  @SerializedName("diner_id")
  public String getDinerId() {
    return dinerId;
  }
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
    // Null properties print as "null", so the string always lists all nine names.
    return "CorporateDinerAutocompleteRequestModel{" +
        "dinerId=" + dinerId + ", " +
        "eventId=" + eventId + ", " +
        "ownerId=" + ownerId + ", " +
        "fulfillmentInfo=" + fulfillmentInfo + ", " +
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
    // Accepts any DinerEvent and compares through its getters, so different DinerEvent subclasses
    // holding equal values compare equal.
    if (o instanceof DinerEvent) {
      DinerEvent that = (DinerEvent) o;
      // Nulls are handled per property: both null counts as a match, one null as a mismatch.
      return (this.dinerId == null ? that.getDinerId() == null : this.dinerId.equals(that.getDinerId()))
          && (this.eventId == null ? that.getEventId() == null : this.eventId.equals(that.getEventId()))
          && (this.ownerId == null ? that.getOwnerId() == null : this.ownerId.equals(that.getOwnerId()))
          && (this.fulfillmentInfo == null ? that.getFulfillmentInfo() == null : this.fulfillmentInfo.equals(that.getFulfillmentInfo()))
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
    // Mixes the nine properties in declaration order by multiplying by 1000003 and xoring each
    // hash, or 0 for null, with int overflow wrapping. Starting from 1 keeps the result odd, so an
    // all-null event never hashes to zero.
    int h = 1;
    h *= 1000003;
    h ^= (dinerId == null) ? 0 : this.dinerId.hashCode();
    h *= 1000003;
    h ^= (eventId == null) ? 0 : this.eventId.hashCode();
    h *= 1000003;
    h ^= (ownerId == null) ? 0 : this.ownerId.hashCode();
    h *= 1000003;
    h ^= (fulfillmentInfo == null) ? 0 : this.fulfillmentInfo.hashCode();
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
   * Setters return the builder for chaining and accept nulls; any property never set stays null
   * when build is called.
   */
  static final class Builder extends DinerEvent.DinerEventBuilder {
    private String dinerId;
    private String eventId;
    private String ownerId;
    private FulfillmentInfo fulfillmentInfo;
    private String restaurantId;
    private String restaurantLatitude;
    private String restaurantLongitude;
    private String restaurantTimeZone;
    private DateTime whenFor;
    @Override
    public DinerEvent.DinerEventBuilder setDinerId(String dinerId) {
      this.dinerId = dinerId;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setEventId(String eventId) {
      this.eventId = eventId;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setOwnerId(String ownerId) {
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setFulfillmentInfo(FulfillmentInfo fulfillmentInfo) {
      this.fulfillmentInfo = fulfillmentInfo;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setRestaurantId(String restaurantId) {
      this.restaurantId = restaurantId;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setRestaurantLatitude(String restaurantLatitude) {
      this.restaurantLatitude = restaurantLatitude;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setRestaurantLongitude(String restaurantLongitude) {
      this.restaurantLongitude = restaurantLongitude;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setRestaurantTimeZone(String restaurantTimeZone) {
      this.restaurantTimeZone = restaurantTimeZone;
      return this;
    }
    @Override
    public DinerEvent.DinerEventBuilder setWhenFor(DateTime whenFor) {
      this.whenFor = whenFor;
      return this;
    }
    @Override
    public DinerEvent build() {
      // Creates a fresh OwnedDinerEvent on every call from the values held at that moment, so
      // later setter calls do not change events already built.
      return new OwnedDinerEvent(
          this.dinerId,
          this.eventId,
          this.ownerId,
          this.fulfillmentInfo,
          this.restaurantId,
          this.restaurantLatitude,
          this.restaurantLongitude,
          this.restaurantTimeZone,
          this.whenFor);
    }
  }
}
