/*
 * Serves each kind of saved payment as a fresh list typed to the app's payment interfaces. Each
 * getter passes its field to copy, which turns a missing list into an empty one and widens the
 * element type on the way.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments saved on the diner's account, by kind. A kind the reply leaves out is empty.
 */
public class V2VaultedPaymentsDTO implements GHSIGetPaymentsModel {

    private ArrayList<V2VaultedAmexDTO> amex;
    private ArrayList<GHSCreditCardModel> credit_cards;
    private ArrayList<V2VaultedPayPalDTO> paypal;
    private ArrayList<V2VaultedVenmoDTO> venmo;

    @Override
    public ArrayList<GHSIVaultedPayment> getAmex() {
        return copy(amex);
    }

    @Override
    public ArrayList<GHSIVaultedCreditCardModel> getCreditCards() {
        return copy(credit_cards);
    }

    @Override
    public ArrayList<GHSIVaultedPayPalModel> getPayPals() {
        return copy(paypal);
    }

    @Override
    public ArrayList<GHSIVaultedVenmoModel> getVenmo() {
        return copy(venmo);
    }

    private static <T> ArrayList<T> copy(List<? extends T> list) {
        // Copies, so callers may add or remove without touching this object; e.g. a null paypal
        // field gives an empty list, and a two-card list gives a new two-element list holding the
        // same card objects.
        return list == null ? new ArrayList<>() : new ArrayList<T>(list);
    }
}
