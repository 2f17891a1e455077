/*
 * Reports the user's choice in the exit-links dialog to analytics: the positive button logs
 * "call", while the negative button and cancelling both log "dismiss", all under one category and
 * action. Other dialog callbacks keep EmptyDialogListener's behavior.
 */
package com.garvotia.dinerapp.android.utils.eventcredit;

import android.content.DialogInterface;

import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class ExitLinkDialogListener extends EmptyDialogListener {
	private final AnalyticsTracker analyticsTracker;

	public ExitLinkDialogListener(AnalyticsTracker analyticsTracker) {
		this.analyticsTracker = analyticsTracker;
	}

	@Override
	public void onPositive(DialogInterface dialog, int which) {
		trackChoice(true);
	}

	@Override
	public void onNegative(DialogInterface dialog, int which) {
		trackChoice(false);
	}

	/**
	 * Cancelling, such as a back press or a touch outside, counts the same as declining.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		trackChoice(false);
	}

	private void trackChoice(boolean call) {
		String action = call ? "call" : "dismiss";
		analyticsTracker.trackAnalyticsEvent(
			OrderDetails.builder("exit links",
				"unable to process orders modal_cta").label(action).build());
	}
}
