/*
 * Assigns an injected help view model to the fragment's presenter field, casting it from Object;
 * an argument of another type throws ClassCastException.
 */
package com.garvotia.dinerapp.android.order_details;

public final class OrderDetailsHelpPopupFragmentMembersInjector {
    public static void injectHelpViewModel(final OrderDetailsHelpPopupFragment instance, final Object helpViewModel) {
        instance.presenter = (OrderTrackingHelpViewModel) helpViewModel;
    }
}
