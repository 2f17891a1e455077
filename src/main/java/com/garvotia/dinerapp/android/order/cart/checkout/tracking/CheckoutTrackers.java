/*
 * Holds one instance of each of the six checkout trackers and hands out two ordered lists. The
 * full list holds all six trackers for a checkout dispatch, while the submit list holds
 * SubmitOrderTracker alone for a submission dispatch. CheckoutEventDispatcher iterates these lists
 * and calls track on each entry in turn.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.tracking;

import com.garvotia.dinerapp.android.order.cart.checkout.presenter.CheckoutTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.NewOrRepeatOrderTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderEventTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderPlacementTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.OrderTypeTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.SubmitOrderTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.presenter.TipSelectionTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only code in the tracking package can construct it or read its lists
 * directly.
 */
class CheckoutTrackers {

    private final NewOrRepeatOrderTracker newOrRepeatTracker;
    private final OrderTypeTracker orderTypeTracker;
    private final OrderPlacementTracker orderPlacementTracker;
    private final OrderEventTracker orderEventTracker;
    private final SubmitOrderTracker submitOrderTracker;
    private final TipSelectionTracker tipSelectionTracker;

    CheckoutTrackers(
            NewOrRepeatOrderTracker newOrRepeatTracker,
            OrderTypeTracker orderTypeTracker,
            OrderPlacementTracker orderPlacementTracker,
            OrderEventTracker orderEventTracker,
            SubmitOrderTracker submitOrderTracker,
            TipSelectionTracker tipSelectionTracker) {
        this.newOrRepeatTracker = newOrRepeatTracker;
        this.orderTypeTracker = orderTypeTracker;
        this.orderPlacementTracker = orderPlacementTracker;
        this.orderEventTracker = orderEventTracker;
        this.submitOrderTracker = submitOrderTracker;
        this.tipSelectionTracker = tipSelectionTracker;
    }

    /**
     * Builds a new list on each call, so callers cannot alter the held set; the order here is the
     * firing order, from NewOrRepeatOrderTracker first to TipSelectionTracker last.
     */
    List<CheckoutTracker> getTrackers() {
        List<CheckoutTracker> trackers = new ArrayList<>();
        trackers.add(newOrRepeatTracker);
        trackers.add(orderTypeTracker);
        trackers.add(orderPlacementTracker);
        trackers.add(orderEventTracker);
        trackers.add(submitOrderTracker);
        trackers.add(tipSelectionTracker);
        return trackers;
    }

    /**
     * SubmitOrderTracker is also in the full list, so a checkout dispatch followed by a submit
     * dispatch reports the submission event twice.
     */
    List<CheckoutTracker> getSubmitTrackers() {
        List<CheckoutTracker> trackers = new ArrayList<>();
        trackers.add(submitOrderTracker);
        return trackers;
    }
}
