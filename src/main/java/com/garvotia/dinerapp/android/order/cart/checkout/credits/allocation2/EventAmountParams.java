/*
 * Immutable request value for ExpenseCodeFetcher pairing a non-null event id with an int amount.
 * equals matches any ExpenseCodeFetcher.ExpenseCodeRequest with an equal id and amount, and
 * hashCode mixes both.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

final class EventAmountParams extends ExpenseCodeFetcher.ExpenseCodeRequest {
    private final String eventId;
    private final int amount;

    /**
     * A null id throws NullPointerException. The amount is unchecked, so zero or negative values
     * are accepted.
     */
    EventAmountParams(String eventId, int amount) {
        if (eventId == null) {
            throw new NullPointerException("Null eventId");
        }
        this.eventId = eventId;
        this.amount = amount;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "Param{eventId=" + eventId + ", amount=" + amount + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExpenseCodeFetcher.ExpenseCodeRequest) {
            ExpenseCodeFetcher.ExpenseCodeRequest that = (ExpenseCodeFetcher.ExpenseCodeRequest) o;
            return (this.eventId.equals(that.getEventId()))
                    && (this.amount == that.getAmount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h1 = 1;
        h1 *= 1000003;
        h1 ^= eventId.hashCode();
        h1 *= 1000003;
        // The int amount is XORed in directly, so amounts 0 and 1 with the same id give hashes
        // that differ only in the lowest bit.
        h1 ^= amount;
        return h1;
    }
}
