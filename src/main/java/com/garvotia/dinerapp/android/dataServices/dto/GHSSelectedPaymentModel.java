package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * The payment method the diner picked for checkout: its type and, for a stored method, its id.
 * Choosing one method replaces the one chosen before.
 */
public class GHSSelectedPaymentModel {
    private GHSICartPaymentDataModel.PaymentTypes selectedPaymentType;
    private String selectedPaymentId;

    public GHSICartPaymentDataModel.PaymentTypes getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public String getSelectedPaymentId() {
        return selectedPaymentId;
    }

    private void select(GHSICartPaymentDataModel.PaymentTypes type, String id) {
        this.selectedPaymentType = type;
        this.selectedPaymentId = id;
    }

    public void setSelectedCreditCardId(String id) {
        select(GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD, id);
    }

    public void setSelectedPayPalId(String id) {
        select(GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS, id);
    }

    public void setSelectedAmexId(String id) {
        select(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS, id);
    }

    public void setVenmoSelected(String id) {
        select(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY, id);
    }

    public void setGooglePaySelected() {
        select(GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY, null);
    }

    public void setCashPaymentSelected() {
        select(GHSICartPaymentDataModel.PaymentTypes.CASH, null);
    }

    /**
     * Selects the method a past order was paid with (its first payment that is not a discount),
     * so a reorder is paid the same way. Leaves the selection as it was when there is none.
     */
    public void setPayment(GHSIPastOrderDataModel pastOrder) {
        if (pastOrder == null) {
            return;
        }
        for (GHSICartPaymentDataModel payment : pastOrder.getAppliedPayments(false)) {
            if (payment.getType() != null) {
                select(payment.getType(), payment.getPaymentId());
                return;
            }
        }
    }
}
