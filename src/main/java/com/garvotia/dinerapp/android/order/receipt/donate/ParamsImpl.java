/*
 * Immutable DonateParams created by DonateParams.create. entryId must be non-null, and the two
 * fields define equality and hashing.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase.DonateParams;

final class ParamsImpl extends DonateParams {

    private final int donationAmount;
    private final String entryId;

    ParamsImpl(int donationAmount, String entryId) {
        this.donationAmount = donationAmount;
        // Rejecting null here lets equals and hashCode call methods on entryId without checks.
        if (entryId == null) {
            throw new NullPointerException("Null entryId");
        }
        this.entryId = entryId;
    }

    @Override
    int donationAmount() {
        return donationAmount;
    }

    @Override
    String entryId() {
        return entryId;
    }

    @Override
    public String toString() {
        return "Params{"
                + "donationAmount=" + donationAmount + ", "
                + "entryId=" + entryId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DonateParams) {
            DonateParams that = (DonateParams) o;
            // Accepts any DonateParams subtype; entryId is compared by string content, not by
            // reference.
            return (this.donationAmount == that.donationAmount())
                    && (this.entryId.equals(that.entryId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each field; overflow wraps, so the result can be
        // negative.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= donationAmount;
        h$ *= 1000003;
        h$ ^= entryId.hashCode();
        return h$;
    }
}
