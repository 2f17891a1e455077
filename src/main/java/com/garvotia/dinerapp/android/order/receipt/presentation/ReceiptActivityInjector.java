/*
 * Writes collaborators straight into fields of a ReceiptActivity through static setters, one field
 * per method. No value is checked, and those fields must be reachable from this package.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.survey.SurveyLauncher;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

/**
 * Sets injected members on a {@link ReceiptActivity}.
 */
public final class ReceiptActivityInjector {

    /**
     * The SurveyLauncher passed here is stored in the activity's surveyLauncher field.
     */
    public static void injectDonateLauncher(ReceiptActivity instance, SurveyLauncher donateLauncher) {
        instance.surveyLauncher = donateLauncher;
    }

    public static void injectAnalyticsTracker(ReceiptActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectReferralLinkHandler(ReceiptActivity instance, ReferralCoordinator referralLinkHandler) {
        instance.referralLinkHandler = referralLinkHandler;
    }

    public static void injectPresenter(ReceiptActivity instance, ReceiptPresenter presenter) {
        instance.presenter = presenter;
    }
}
