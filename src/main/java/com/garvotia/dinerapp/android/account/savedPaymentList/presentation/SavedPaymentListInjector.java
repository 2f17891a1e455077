/*
 * Static setters that write the presenter and tracker straight into the activity's package-visible
 * fields, with no checks, so a null argument is stored as null.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

/**
 * Injects the presenter and the tracker into the saved payment list activity
 */
public final class SavedPaymentListInjector {
    public static void injectPresenter(SavedPaymentListActivity activity,
                                       SavedPaymentListPresenter presenter) {
        activity.presenter = presenter;
    }
    public static void injectTracker(SavedPaymentListActivity activity,
                                       WalletReadinessChecker tracker) {
        activity.tracker = tracker;
    }
}
