/*
 * List entry for one vaulted PayPal account: its id comes from the wrapped account model and its
 * type is always PAYPAL_EXPRESS.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;

public class PayPalItem extends PaymentItem {

    private final GHSIVaultedPayPalModel payPalAccount;

    public PayPalItem(GHSIVaultedPayPalModel payPalAccount, int viewType) {
        super(viewType);
        this.payPalAccount = payPalAccount;
    }

    @Override
    public String getPaymentId() {
        return payPalAccount.getId();
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS;
    }

    /**
     * Returns GONE without looking at the account, so any view bound to this value stays collapsed
     * for PayPal entries.
     */
    public int getHiddenVisibility() {
        return View.GONE;
    }

}
