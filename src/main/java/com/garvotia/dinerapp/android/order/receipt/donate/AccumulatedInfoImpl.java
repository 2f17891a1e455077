/*
 * Immutable value pairing one opt-in value from the donate state stream with its zero-based
 * emission index. Equality and hashing use both fields, so two instances holding the same pair
 * compare equal.
 */
package com.garvotia.dinerapp.android.order.receipt.donate;

import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase.AccumulatedInfo;

final class AccumulatedInfoImpl extends AccumulatedInfo {

    private final int count;
    private final boolean charityOptIn;

    AccumulatedInfoImpl(int count, boolean charityOptIn) {
        this.count = count;
        this.charityOptIn = charityOptIn;
    }

    @Override
    int count() {
        return count;
    }

    @Override
    boolean isCharityOptIn() {
        return charityOptIn;
    }

    @Override
    public String toString() {
        return "AccumulatedInfo{"
                + "count=" + count + ", "
                + "charityOptIn=" + charityOptIn
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AccumulatedInfo subtype through its accessors, not only this class.
        if (o instanceof AccumulatedInfo) {
            AccumulatedInfo that = (AccumulatedInfo) o;
            return (this.count == that.count())
                    && (this.charityOptIn == that.isCharityOptIn());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields with the multiplier 1000003, and int overflow wraps; the boolean adds
        // 1231 or 1237, the same values Boolean.hashCode uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= count;
        h$ *= 1000003;
        h$ ^= charityOptIn ? 1231 : 1237;
        return h$;
    }
}
