/*
 * Assigns a CancelCartPresenter to the presenter field of a CancelCartDialogFragment, replacing
 * whatever value it held.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

public final class CancelCartDialogFragmentInjector {
    public static void injectPresenter(CancelCartDialogFragment instance, CancelCartPresenter presenter) {
        instance.presenter = presenter;
    }
}
