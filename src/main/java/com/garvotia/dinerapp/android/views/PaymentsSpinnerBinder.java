/*
 * Static injector assigning an AnalyticsTracker to a PaymentsSpinner's paymentsHelper field by
 * direct field access, with no other effect.
 */
package com.garvotia.dinerapp.android.views;

import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public final class PaymentsSpinnerBinder {
    public static void injectSpinnerListener(PaymentsSpinner paymentsSpinner, AnalyticsTracker paymentsHelper) {
        paymentsSpinner.paymentsHelper = paymentsHelper;
    }
}
