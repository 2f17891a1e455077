/*
 * Two static setters, each writing one dependency straight into a field of the given fragment with
 * no checks; they must run before the fragment reads venmoPaymentHelper or appPreferences.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;

/**
 * Sets PaymentSelectionInfoFragment's own injected fields.
 */
public final class PaymentSelectionInfoFragmentInjector {

    public static void injectVenmoPaymentHelper(PaymentSelectionInfoFragment instance, VenmoPaymentHelper venmoPaymentHelper) {
        instance.venmoPaymentHelper = venmoPaymentHelper;
    }

    public static void injectAppPreferences(PaymentSelectionInfoFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
