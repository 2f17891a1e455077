package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import java.util.Objects;

/**
 * The line of credit a split is made on: its event instance, its owner and time zone, and the
 * amount value sent with the allocation (CoOccurringEventFactory fills it from the event
 * instance's order-location time-zone offset).
 */
public final class CreditSplitLineOfCreditParams {

    private final String eventId;
    private final String ownerId;
    private final String timeZone;
    private final long amount;

    private CreditSplitLineOfCreditParams(String eventId, String ownerId, String timeZone, long amount) {
        this.eventId = eventId;
        this.ownerId = ownerId;
        this.timeZone = timeZone;
        this.amount = amount;
    }

    public static CreditSplitLineOfCreditParams create(String eventId, String ownerId, String timeZone, long amount) {
        return new CreditSplitLineOfCreditParams(eventId, ownerId, timeZone, amount);
    }

    public String getEventId() {
        return eventId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public long getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreditSplitLineOfCreditParams)) return false;
        CreditSplitLineOfCreditParams that = (CreditSplitLineOfCreditParams) o;
        return Objects.equals(eventId, that.eventId) && Objects.equals(ownerId, that.ownerId)
                && Objects.equals(timeZone, that.timeZone) && amount == that.amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, ownerId, timeZone, amount);
    }
}
