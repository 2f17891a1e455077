package com.garvotia.dinerapp.android.order.cart.checkout.payment;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

import io.b.q;
import io.b.w;

import java.util.List;
import java.util.concurrent.Callable;

import k.a.b_2;

/**
 * Reads and writes payment choices through PaymentPrefs. The vaulted lookups and the save are each
 * wrapped in a Callable, so the service is touched only when that callable runs.
 */
public class PaymentMethods {

    private final PaymentPrefs service;

    PaymentMethods(PaymentPrefs service) {
        this.service = service;
    }

    public q<b_2<GHSSelectedPaymentModel>> getSelectedPayment() {
        return service.getSelectedPaymentStream();
    }

    /**
     * The method reference is not invoked here. getVaultedCreditCards on service runs only when
     * the callable does.
     */
    public w<List<GHSIVaultedCreditCardModel>> getVaultedCreditCards() {
        return w.c((Callable<List<GHSIVaultedCreditCardModel>>) service::getVaultedCreditCards);
    }

    public w<List<GHSIVaultedPayPalModel>> getVaultedPayPalAccounts() {
        return w.c((Callable<List<GHSIVaultedPayPalModel>>) service::getVaultedPayPal);
    }

    public w<b_2<GHSIVaultedVenmoModel>> getVaultedVenmoAccount() {
        return w.c((Callable<b_2<GHSIVaultedVenmoModel>>) this::findVenmoAccount);
    }

    // Empty wrapper when no Venmo account is vaulted.
    private b_2 findVenmoAccount() throws Exception {
        GHSIVaultedVenmoModel venmoModel = service.getVenmo();
        if (venmoModel == null) {
            return b_2.d();
        }
        return b_2.a(venmoModel);
    }

    /**
     * Nothing has been saved when this method returns; the save happens inside the callable.
     */
    public w<GHSSelectedPaymentModel> selectPayment(GHSSelectedPaymentModel paymentModel) {
        return w.c((Callable<GHSSelectedPaymentModel>) () -> saveSelectedPayment(paymentModel));
    }

    /**
     * Returns the model it saved, so callers get back what they passed in. If setSelectedPayment
     * throws, nothing is returned.
     */
    private GHSSelectedPaymentModel saveSelectedPayment(GHSSelectedPaymentModel model) throws Exception {
        service.setSelectedPayment(model);
        return model;
    }
}
