/*
 * Immutable value holding a PastOrderTracker result's state, optional order and tracked count,
 * with field-wise equality, hashing and a readable toString.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

final class TrackingResultImpl extends PastOrderTracker.TrackingResult {

    private final PastOrderTracker.TrackingResult.TrackingState state;
    private final GHSIPastOrderDataModel pastOrder;
    private final int trackedOrderCount;

    TrackingResultImpl(PastOrderTracker.TrackingResult.TrackingState state, GHSIPastOrderDataModel pastOrder, int trackedOrderCount) {
        // State is required because equals and hashCode dereference it without a null check; the
        // order may be null for the multiple and none cases.
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        this.pastOrder = pastOrder;
        this.trackedOrderCount = trackedOrderCount;
    }

    @Override
    public PastOrderTracker.TrackingResult.TrackingState getState() {
        return state;
    }

    @Override
    public GHSIPastOrderDataModel getPastOrder() {
        return pastOrder;
    }

    @Override
    public int getTrackedOrderCount() {
        return trackedOrderCount;
    }

    @Override
    public String toString() {
        return "Result{"
                + "state=" + state + ", "
                + "pastOrder=" + pastOrder + ", "
                + "trackedOrderCount=" + trackedOrderCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TrackingResult through its getters, so an equal value from another
        // implementation also counts as equal; a null order matches only a null order.
        if (o instanceof PastOrderTracker.TrackingResult) {
            PastOrderTracker.TrackingResult that = (PastOrderTracker.TrackingResult) o;
            return (this.state.equals(that.getState()))
                    && ((this.pastOrder == null) ? (that.getPastOrder() == null) : this.pastOrder.equals(that.getPastOrder()))
                    && (this.trackedOrderCount == that.getTrackedOrderCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields in order by multiplying and XORing, using 0 for a null order, so
        // results that are equal under equals hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= state.hashCode();
        h$ *= 1000003;
        h$ ^= (pastOrder == null) ? 0 : pastOrder.hashCode();
        h$ *= 1000003;
        h$ ^= trackedOrderCount;
        return h$;
    }
}
