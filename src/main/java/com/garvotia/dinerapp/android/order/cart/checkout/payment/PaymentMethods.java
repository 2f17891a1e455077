/*
 * Reactive wrapper around PaymentPrefs for checkout payments. The selected-payment stream passes
 * through unchanged. Each vault lookup and the selection write are wrapped in Single.fromCallable,
 * so the PaymentPrefs call runs only when the Single is subscribed, and again on each later
 * subscription.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.payment;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import polanski.option.Option;

public class PaymentMethods {

    private final PaymentPrefs service;

    PaymentMethods(PaymentPrefs service) {
        this.service = service;
    }

    public Observable<Option<GHSSelectedPaymentModel>> getSelectedPayment() {
        return service.getSelectedPaymentStream();
    }

    public Single<List<GHSIVaultedCreditCardModel>> getVaultedCreditCards() {
        // RxJava's fromCallable does not emit null, so a null list would end this Single with an
        // error; the PayPal lookup behaves the same way.
        return Single.fromCallable((Callable<List<GHSIVaultedCreditCardModel>>) service::getVaultedCreditCards);
    }

    public Single<List<GHSIVaultedPayPalModel>> getVaultedPayPalAccounts() {
        return Single.fromCallable((Callable<List<GHSIVaultedPayPalModel>>) service::getVaultedPayPal);
    }

    public Single<Option<GHSIVaultedVenmoModel>> getVaultedVenmoAccount() {
        // Going through findVenmoAccount keeps a missing account from reaching fromCallable as
        // null, so the Single emits an empty Option instead of failing.
        return Single.fromCallable((Callable<Option<GHSIVaultedVenmoModel>>) this::findVenmoAccount);
    }

    // Empty wrapper when no Venmo account is vaulted.
    private Option findVenmoAccount() throws Exception {
        GHSIVaultedVenmoModel venmoModel = service.getVenmo();
        if (venmoModel == null) {
            return Option.none();
        }
        return Option.ofObj(venmoModel);
    }

    public Single<GHSSelectedPaymentModel> selectPayment(GHSSelectedPaymentModel paymentModel) {
        return Single.fromCallable((Callable<GHSSelectedPaymentModel>) () -> saveSelectedPayment(paymentModel));
    }

    private GHSSelectedPaymentModel saveSelectedPayment(GHSSelectedPaymentModel model) throws Exception {
        // The write happens before the model is emitted, so subscribers see success only after
        // setSelectedPayment returns. If the write throws, the Single fails and emits nothing.
        service.setSelectedPayment(model);
        return model;
    }
}
