/*
 * Immutable value holding an event id and the list of its event instance ids, with equality and
 * hashing over both fields. The constructor rejects a null instance list but accepts a null event
 * id, so equals and hashCode null-check only eventId.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AutoValueCoOccurringEventInstancesResponse extends EventIdentity {

  AutoValueCoOccurringEventInstancesResponse(
    final String eventId,
    final List<String> eventInstanceIds) {

    this.eventId = eventId;
    // Only the list is required. A null list fails here, and never later in equals or hashCode,
    // which call it directly.
    if (eventInstanceIds == null) {
      throw new NullPointerException("Null eventInstanceIds");
    }
    this.eventInstanceIds = eventInstanceIds;
  }

  private final String eventId;
  private final List<String> eventInstanceIds;

  @SerializedName("event_id")
  @Override
  public String getEventId() {
    return eventId;
  }

  @SerializedName("event_instance_ids")
  @Override
  public List<String> getEventInstanceIds() {
    return eventInstanceIds;
  }

  @Override
  public String toString() {
    return "CoOccurringEventInstancesResponseModel{"
      + "eventId=" + eventId + ", "
      + "eventInstanceIds=" + eventInstanceIds
      + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Matches any EventIdentity, not just this class, and compares through the other object's
    // getters.
    if (o instanceof EventIdentity) {
      final EventIdentity that = (EventIdentity) o;
      return ((this.eventId == null) ? (that.getEventId() == null) : this.eventId.equals(that.getEventId()))
        && this.eventInstanceIds.equals(that.getEventInstanceIds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (eventId == null) ? 0 : eventId.hashCode();
    h$ *= 1000003;
    h$ ^= eventInstanceIds.hashCode();
    return h$;
  }
}
