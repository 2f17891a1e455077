/*
 * Holds the three values of a diner allocation and gives them value semantics: equals, hashCode
 * and toString all work from the same three fields with the same null handling. A nested builder
 * collects the values one setter at a time, and its build creates a CorporateDinerAllocationImpl
 * from them.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.annotations.SerializedName;

abstract class AutoValueCorporateDinerAllocation extends CorporateDinerAllocation {
    private final String eventInstanceId;
    private final String eventId;
    private final Float amount;

    AutoValueCorporateDinerAllocation(String eventInstanceId,
                                      String eventId,
                                      Float amount) {
        this.eventInstanceId = eventInstanceId;
        this.eventId = eventId;
        this.amount = amount;
    }

    @SerializedName("event_instance_id")
    @Override
    public String eventInstanceId() {
        return eventInstanceId;
    }

    @SerializedName("event_id")
    @Override
    public String eventId() {
        return eventId;
    }

    @Override
    public Float amount() {
        return amount;
    }

    /**
     * Example: eventInstanceId "i1", eventId "e1" and amount 2.5 give
     * CorporateDinerAllocationSuggestionModel{eventInstanceId=i1, eventId=e1, amount=2.5}, and a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "CorporateDinerAllocationSuggestionModel{" +
                "eventInstanceId=" + eventInstanceId + ", " +
                "eventId=" + eventId + ", " +
                "amount=" + amount +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CorporateDinerAllocation is compared through its accessors, so an instance of
        // another subclass with equal values counts as equal. Amounts use Float.equals, under
        // which NaN equals NaN but 0.0 and -0.0 differ.
        if (o instanceof CorporateDinerAllocation) {
            CorporateDinerAllocation that = (CorporateDinerAllocation) o;
            return ((this.eventInstanceId == null) ? (that.eventInstanceId() == null) : this.eventInstanceId.equals(that.eventInstanceId()))
                    && ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
                    && ((this.amount == null) ? (that.amount() == null) : this.amount.equals(that.amount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in the same field order as equals,
        // using 0 for null, so objects that are equal under equals get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= (eventInstanceId == null) ? 0 : this.eventInstanceId.hashCode();
        h *= 1000003;
        h ^= (eventId == null) ? 0 : this.eventId.hashCode();
        h *= 1000003;
        h ^= (amount == null) ? 0 : this.amount.hashCode();
        return h;
    }

    /**
     * Setters return the builder for chaining. Unset values stay null, nothing is validated, and
     * build can be called again to make another instance from the current values.
     */
    static final class AutoValueCorporateDinerAllocationBuilder extends CorporateDinerAllocationBuilder {
        private String eventInstanceId;
        private String eventId;
        private Float amount;

        @Override
        public CorporateDinerAllocationBuilder setEventInstanceId(String eventInstanceId) {
            this.eventInstanceId = eventInstanceId;
            return this;
        }

        @Override
        public CorporateDinerAllocationBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        @Override
        public CorporateDinerAllocationBuilder setAmount(Float amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public CorporateDinerAllocation build() {
            return new CorporateDinerAllocationImpl(
                    this.eventInstanceId,
                    this.eventId,
                    this.amount);
        }
    }
}
