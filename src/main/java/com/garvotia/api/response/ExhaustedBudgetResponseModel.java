/*
 * Holds an event id and an event instance id as the concrete EventInstanceReference, with equals
 * and hashCode based on the values of the two nullable strings.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;

abstract class ExhaustedBudgetResponseModel extends EventInstanceReference {

    ExhaustedBudgetResponseModel(String eventId, String eventInstanceId) {
        this.eventId = eventId;
        this.eventInstanceId = eventInstanceId;
    }

    private final String eventId;
    private final String eventInstanceId;

    @SerializedName("event_id")
    @Override 
    public String getEventId() {
        return this.eventId;
    }

    @SerializedName("event_instance_id")
    @Override 
    public String getEventInstanceId() {
        return this.eventInstanceId;
    }

    @Override
    public String toString() {
        return "ExhaustedBudgetResponseModel{"
                + "eventId=" + this.eventId + ", "
                + "eventInstanceId=" + this.eventInstanceId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any EventInstanceReference through its getters, treating an id that is
        // null on both sides as equal.
        if (o instanceof EventInstanceReference) {
            EventInstanceReference that = (EventInstanceReference) o;
            return ((this.eventId == null) ? (that.getEventId() == null) : this.eventId.equals(that.getEventId()))
                    && ((this.eventInstanceId == null) ? (that.getEventInstanceId() == null) : this.eventInstanceId.equals(that.getEventInstanceId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with both ids null, h$ goes 1 → 1000003 → 1000003 ^ 0 → wraps to -721379959 →
        // XOR 0, so -721379959 is returned.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.eventId == null) ? 0 : this.eventId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.eventInstanceId == null) ? 0 : this.eventInstanceId.hashCode();
        return h$;
    }

}
