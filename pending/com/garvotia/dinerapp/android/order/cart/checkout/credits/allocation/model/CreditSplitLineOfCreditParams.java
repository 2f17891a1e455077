package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import java.util.Objects;

/**
 * The line of credit a split is made on: its event instance, owner, and the owner's time zone.
 */
public final class CreditSplitLineOfCreditParams {

    private final String eventId;
    private final String ownerId;
    private final String timeZone;
    private final long timeZoneOffset;

    private CreditSplitLineOfCreditParams(String eventId, String ownerId, String timeZone, long timeZoneOffset) {
        this.eventId = eventId;
        this.ownerId = ownerId;
        this.timeZone = timeZone;
        this.timeZoneOffset = timeZoneOffset;
    }

    public static CreditSplitLineOfCreditParams create(String eventId, String ownerId, String timeZone, long timeZoneOffset) {
        return new CreditSplitLineOfCreditParams(eventId, ownerId, timeZone, timeZoneOffset);
    }

    public String getEventId() {
        return eventId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreditSplitLineOfCreditParams)) return false;
        CreditSplitLineOfCreditParams that = (CreditSplitLineOfCreditParams) o;
        return Objects.equals(eventId, that.eventId) && Objects.equals(ownerId, that.ownerId)
                && Objects.equals(timeZone, that.timeZone) && timeZoneOffset == that.timeZoneOffset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, ownerId, timeZone, timeZoneOffset);
    }
}
