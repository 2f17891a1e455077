/*
 * Writes a presenter straight into the fragment's package-private presenter field, which has no
 * setter.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

public final class AdditionalPrepPresenterInjector {
    public static void injectPresenter(AdditionalPrepDialogFragment target, AdditionalPrepPresenter presenter) {
        target.presenter = presenter;
    }
}
