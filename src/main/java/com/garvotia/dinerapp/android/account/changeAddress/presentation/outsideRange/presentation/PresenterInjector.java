/*
 * Assigns a presenter to the activity's package-private field, which onCreate depends on.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation;

public final class PresenterInjector {

    public static void injectPresenter(OutsideDeliveryRangeActivity activity, OutsideRangePresenter presenter) {
        activity.presenter = presenter;
    }
}
