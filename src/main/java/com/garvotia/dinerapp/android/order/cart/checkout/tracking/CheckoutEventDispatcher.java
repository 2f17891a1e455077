/*
 * Fans a CheckoutBillData out to a tracker group taken from CheckoutTrackers: dispatchCheckout
 * uses the full list and dispatchSubmitted uses only the submit list.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.order.cart.checkout.presenter.CheckoutTracker;

import java.util.List;

public class CheckoutEventDispatcher {

    private final CheckoutTrackers trackers;

    CheckoutEventDispatcher(CheckoutTrackers trackers) {
        this.trackers = trackers;
    }

    public void dispatchCheckout(final CheckoutBillData data) {
        dispatchAll(trackers.getTrackers(), data);
    }

    public void dispatchSubmitted(final CheckoutBillData data) {
        dispatchAll(trackers.getSubmitTrackers(), data);
    }

    /**
     * Runs the trackers in list order on the calling thread; an exception thrown by one tracker
     * stops the ones after it.
     */
    private void dispatchAll(final List<CheckoutTracker> trackers,
                             final CheckoutBillData billData) {
        for(CheckoutTracker tracker : trackers) {
            tracker.track(billData);
        }
    }

}
