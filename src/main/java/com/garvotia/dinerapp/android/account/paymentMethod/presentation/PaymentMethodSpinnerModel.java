/*
 * Read-only row of the payment-type spinner, holding a payment type, its label and an int resource
 * for its icon. create() returns a PaymentMethodSpinnerModelImpl, which rejects a null type or
 * label.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;

public abstract class PaymentMethodSpinnerModel {

    public static PaymentMethodSpinnerModel create(PaymentTypes paymentType, String paymentMethodText, int paymentMethodResource) {
        return new PaymentMethodSpinnerModelImpl(paymentType, paymentMethodText, paymentMethodResource);
    }

    public abstract PaymentTypes getPaymentType();

    public abstract String getPaymentMethodText();

    public abstract int getPaymentMethodResource();
}
