package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import com.garvotia.dinerapp.android.utils.CartBillComparator;

/**
 * Sets PaymentSelectionFragment's injected field; shared by the Info and Review fragments.
 */
public final class PaymentSelectionFragmentInjector {

    public static void injectPaymentSpinnerHelper(PaymentSelectionFragment instance, CartBillComparator paymentSpinnerHelper) {
        instance.paymentSpinnerHelper = paymentSpinnerHelper;
    }
}
