/*
 * Loads the user's stored payment methods and mirrors them into the session before the caller's
 * success task runs. execute sends the device id and a cache flag to the service. The reply goes
 * through handlePayments, which writes credit cards, PayPal accounts, Amex cards and the Venmo
 * account into AppPreferences. Only then does it forward the response to the base success path.
 */
package com.garvotia.dinerapp.android.dataServices.payment;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

import java.util.ArrayList;
import java.util.List;

public class GetPaymentsRequest extends ApiRequest<GHSIGetPaymentsModel> {
    /**
     * Defaults to false when the three-argument constructor is used.
     */
    private boolean forceRefresh;

    public GetPaymentsRequest(Context context, Task2<GHSIGetPaymentsModel> successTask, Task2<ApiError> failureTask) {
        super(context, successTask, failureTask);
    }

    public GetPaymentsRequest(Context context, boolean forceRefresh, Task2<GHSIGetPaymentsModel> successTask, Task2<ApiError> failureTask) {
        super(context, successTask, failureTask);
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void execute() {
        super.execute();
        // The service gets the inverse of forceRefresh. Example: forceRefresh true sends false,
        // and the default false sends true.
        getService().getPayments(getUdid(), !forceRefresh, this, this, getRequestId());
    }

    @Override
    public void onResponse(GHSIGetPaymentsModel response) {
        handlePayments(response);
    }

    /**
     * A null response skips every session write but is still forwarded to the success path.
     */
    public void handlePayments(GHSIGetPaymentsModel response) {
        if(response != null) {
            AppPreferences session = getSession();
            addCreditCards(session, response.getCreditCards());
            setPayPalAccounts(session, response.getPayPals());
            setAmexCards(session, response.getAmex());
            setVenmoAccount(session, response.getVenmo());
        }
        super.onResponse(response);
    }

    @Override
    public void onErrorResponse(ApiError error) {
        super.onErrorResponse(error);

    }

    /**
     * A null list clears the stored cards. Otherwise expired cards are dropped, and single-use
     * cards already in the session are kept at the front of the new list.
     */
    private void addCreditCards(AppPreferences session, ArrayList<GHSIVaultedCreditCardModel> cards) {
        if(cards == null) {
            session.setVaultedCards((List<GHSIVaultedCreditCardModel>) null);
        } else {
            List<GHSIVaultedCreditCardModel> unexpiredCards = new ArrayList<>();
            for(int i = 0; i < cards.size(); i++) {
                if(!cards.get(i).isExpired()) {
                    unexpiredCards.add(cards.get(i));
                }
            }
            List<GHSIVaultedCreditCardModel> currentCards = session.getVaultedCards();
            // Walking backwards while inserting at index 0 keeps the single-use cards in their
            // session order. Example: session [A single, B, C single] visits C then A, giving [A,
            // C, ...unexpired server cards].
            for(int i = currentCards.size()-1; i >= 0; i--) {
                if(currentCards.get(i).isSingleUse()) {
                    unexpiredCards.add(0, currentCards.get(i));
                }
            }

            session.setVaultedCards(unexpiredCards);
        }
    }

    private void setAmexCards(AppPreferences session, ArrayList<GHSIVaultedPayment> cards) {
        session.setVaultedPayments(cards);
    }

    private void setPayPalAccounts(AppPreferences session, ArrayList<GHSIVaultedPayPalModel> accounts) {
        session.setVaultedPayPalAccounts(accounts);
    }

    private void setVenmoAccount(AppPreferences session, ArrayList<GHSIVaultedVenmoModel> accounts) {
        // Only the first Venmo account is kept; a null or empty list clears the stored one.
        if (accounts != null && accounts.size() > 0) {
            session.setVaultedVenmo(accounts.get(0));
        } else {
            session.setVaultedVenmo(null);
        }
    }
}
