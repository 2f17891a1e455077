/*
 * Stores the user's chosen payment. It reads the current selected-payment model from
 * PaymentMethods, writes the new id into the slot for the given type, and saves the model back
 * through selectPayment. The chain takes only the first emission, so one call saves at most once,
 * and the result is a Completable that carries no value.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.payment.PaymentMethods;

import polanski.option.Option;
import polanski.option.OptionUnsafe;

public class SelectPaymentUseCase implements ParamCompletableUseCase<SelectPaymentUseCase.SelectPaymentParams> {

    private final PaymentMethods checkoutRepository;

    SelectPaymentUseCase(PaymentMethods checkoutRepository) {
        this.checkoutRepository = checkoutRepository;
    }

    @Override
    public io.reactivex.Completable execute(SelectPaymentParams paymentParams) {
        PaymentTypes paymentType = paymentParams.getPaymentType();
        // A null type skips the repository entirely and completes at once.
        if (paymentType == null) {
            return io.reactivex.Completable.complete();
        }

        // firstOrError makes the Completable fail with NoSuchElementException if
        // getSelectedPayment ends without emitting. ignoreElement then drops the saved result.
        return checkoutRepository.getSelectedPayment()
                .map(SelectPaymentUseCase::unwrapSelectedPayment)
                .map(selectedPayment -> applySelection(paymentType, paymentParams, selectedPayment))
                .flatMapSingle(checkoutRepository::selectPayment)
                .firstOrError()
                .ignoreElement();
    }

    private static GHSSelectedPaymentModel unwrapSelectedPayment(Option response) throws Exception {
        // When nothing is stored yet, a new empty model is used, so the first selection starts
        // from default values.
        return response.isSome() ? (GHSSelectedPaymentModel) OptionUnsafe.getUnsafe(response) : new GHSSelectedPaymentModel();
    }

    private GHSSelectedPaymentModel applySelection(PaymentTypes paymentType, SelectPaymentParams paymentParams, GHSSelectedPaymentModel model) throws Exception {
        return setSelectedId(model, paymentType, paymentParams.getPaymentId());
    }

    private GHSSelectedPaymentModel setSelectedId(GHSSelectedPaymentModel model, PaymentTypes paymentType, String id) {
        // Only credit cards and PayPal have an id slot. Any other type, such as VENMO_PAY, returns
        // the model unchanged, and it is still sent to selectPayment.
        switch (paymentType) {
            case CREDIT_CARD:
                model.setSelectedCreditCardId(id);
                break;
            case PAYPAL_EXPRESS:
                model.setSelectedPayPalId(id);
                break;
            default:
                // No-op
        }
        return model;
    }


    public static abstract class SelectPaymentParams {
        public static SelectPaymentParams create(
                String paymentId,
                PaymentTypes paymentType) {
            return new SelectPaymentParamsValue(paymentId, paymentType);
        }

        abstract String getPaymentId();
        abstract PaymentTypes getPaymentType();
    }
}
