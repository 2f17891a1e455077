/*
 * Assigns a RemoveMenuItemsPresenter to the presenter field of a RemoveMenuItemsDialogFragment.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

public final class RemoveMenuItemsDialogFragmentInjector {
    public static void injectPresenter(RemoveMenuItemsDialogFragment instance, RemoveMenuItemsPresenter presenter) {
        instance.presenter = presenter;
    }
}
