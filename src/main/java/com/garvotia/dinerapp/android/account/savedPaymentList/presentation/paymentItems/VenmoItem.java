/*
 * List entry for one vaulted Venmo account: its id comes from the wrapped account model and its
 * type is always VENMO_PAY.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

public class VenmoItem extends PaymentItem {

    private final GHSIVaultedVenmoModel venmoAccount;

    public VenmoItem(GHSIVaultedVenmoModel venmoAccount, int viewType) {
        super(viewType);
        this.venmoAccount = venmoAccount;
    }

    @Override
    public String getPaymentId() {
        return venmoAccount.getId();
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY;
    }

    /**
     * Returns GONE without looking at the account, so any view bound to this value stays collapsed
     * for Venmo entries.
     */
    public int getHiddenVisibility() {
        return View.GONE;
    }

}
