/*
 * Records which button the user pressed on a preorder error dialog as an analytics event. The
 * positive button reports "continue" and the negative button reports "dismiss", both under the
 * same category and action. Any other dialog callback keeps EmptyDialogListener's behavior.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.content.DialogInterface;

import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class PreorderErrorDialogListener extends EmptyDialogListener {
    private final AnalyticsTracker tracker;

    public PreorderErrorDialogListener(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {
        trackChoice("continue");
    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {
        trackChoice("dismiss");
    }

    /**
     * Builds a new event on every press, with the choice as its label and a fixed category and
     * action.
     */
    private void trackChoice(String choice) {
        tracker.trackAnalyticsEvent(OrderDetails.builder(
                "order history ctas",
                "preorder error modal_cta")
                .label(choice)
                .build());
    }
}
