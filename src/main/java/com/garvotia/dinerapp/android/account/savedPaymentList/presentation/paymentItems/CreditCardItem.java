/*
 * List entry for one vaulted credit card: its id comes from the wrapped card model, its type is
 * always CREDIT_CARD, and it carries a free-text note that starts empty instead of null.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;

public class CreditCardItem extends PaymentItem {

    private final GHSIVaultedCreditCardModel creditCard;

    private String note = "";

    public CreditCardItem(GHSIVaultedCreditCardModel creditCard, int viewType) {
        super(viewType);
        this.creditCard = creditCard;
    }

    @Override
    public String getPaymentId() {
        // Delegates to the card model, so the id tracks that model and the card must be non-null
        // by the time this is called.
        return creditCard.getId();
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD;
    }

    public GHSIVaultedCreditCardModel getCreditCard() {
        return creditCard;
    }

    /**
     * Shows the single-use marker only when the card reports single use; in every other case it
     * returns GONE.
     */
    public int getSingleUseVisibility() {
        return creditCard.isSingleUse() ? View.VISIBLE : View.GONE;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
