/*
 * Pairs a co-occurrence map with the setup params it was loaded for, built through create and
 * compared by value. The map is stored as passed, and coOccurringEventIds returns that same
 * reference, so the context holds no copy of its own.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A loaded credit split: for each event id, the ids of the event instances that occur together
 * with it, and the setup params the split was loaded for.
 */
public final class CreditSplitContext {

    /**
     * Keyed by event id; a key that is absent and a key mapped to an empty list are different
     * states for equals.
     */
    private final Map<String, List<String>> coOccurringEventIds;
    private final CreditSplitSetupParams splitSetupParams;

    private CreditSplitContext(Map<String, List<String>> coOccurringEventIds, CreditSplitSetupParams splitSetupParams) {
        this.coOccurringEventIds = coOccurringEventIds;
        this.splitSetupParams = splitSetupParams;
    }

    public static CreditSplitContext create(Map<String, List<String>> coOccurringEventIds,
                                            CreditSplitSetupParams splitSetupParams) {
        return new CreditSplitContext(coOccurringEventIds, splitSetupParams);
    }

    public Map<String, List<String>> coOccurringEventIds() {
        return coOccurringEventIds;
    }

    public CreditSplitSetupParams splitSetupParams() {
        return splitSetupParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CreditSplitContext)) return false;
        CreditSplitContext that = (CreditSplitContext) o;
        // Map equality ignores entry order, but List equality does not: [a, b] and [b, a] under
        // the same key make two contexts unequal.
        return Objects.equals(coOccurringEventIds, that.coOccurringEventIds)
                && Objects.equals(splitSetupParams, that.splitSetupParams);
    }

    @Override
    public int hashCode() {
        // Built from the same two members equals checks, keeping hashes consistent with equality.
        return Objects.hash(coOccurringEventIds, splitSetupParams);
    }
}
