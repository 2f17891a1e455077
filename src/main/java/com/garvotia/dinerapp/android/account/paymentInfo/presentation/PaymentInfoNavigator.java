package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

/**
 * Hands a saved payment from PaymentInfoFragment to the activity that hosts it.
 */
public class PaymentInfoNavigator {

    PaymentInfoNavigator() {
    }

    /**
     * Reports the new payment to the host when it listens for one; otherwise it only closes the screen.
     */
    public void onPaymentSaved(Fragment fragment, String paymentId, GHSICartPaymentDataModel.PaymentTypes type) {
        if (fragment.getActivity() instanceof PaymentInfoFragment.PaymentInfoListener) {
            ((PaymentInfoFragment.PaymentInfoListener) fragment.getActivity()).onPaymentInfoSelected(paymentId, type);
        } else if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
