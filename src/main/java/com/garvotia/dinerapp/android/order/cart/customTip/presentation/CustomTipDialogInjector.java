/*
 * Writes the presenter straight into the fragment's presenter field, so that field must be visible
 * to this package.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

public final class CustomTipDialogInjector {
    public static void injectPresenter(CustomTipDialogFragment instance, CustomTipPresenter presenter) {
        instance.presenter = presenter;
    }
}
