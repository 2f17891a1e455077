/*
 * Records which button the diner pressed on the express-reorder error modal in order history. The
 * positive button logs an analytics event labelled continue and the negative one dismiss, both
 * under the same category and action. Other dialog callbacks keep the empty behaviour inherited
 * from EmptyDialogListener.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.content.DialogInterface;

import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class PastOrdersErrorDialogListener extends EmptyDialogListener {

    private final AnalyticsTracker tracker;

    public PastOrdersErrorDialogListener(AnalyticsTracker analyticsTracker) {
        tracker = analyticsTracker;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface, int id) {
        trackClick("continue");
    }

    @Override
    public void onNegative(DialogInterface dialogInterface, int id) {
        trackClick("dismiss");
    }

    private void trackClick(final String action) {
        tracker.trackAnalyticsEvent(
                OrderDetails.builder(
                        "order history ctas", "express reorder error modal_cta")
                        .label(action).build());
    }
}
