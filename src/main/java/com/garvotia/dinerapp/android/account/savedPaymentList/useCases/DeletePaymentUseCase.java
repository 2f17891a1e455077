/*
 * Deletes a saved payment by passing the id and type from a DeletePaymentParams to a
 * SavedPaymentDeleter and returning its Single unchanged. Callers build the params through
 * DeletePaymentParams.create, which rejects a null id or type.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleter;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeletedPaymentDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class DeletePaymentUseCase
        implements ParamSingleUseCase<DeletePaymentUseCase.DeletePaymentParams, V2DeletedPaymentDTO> {

    private final SavedPaymentDeleter repository;

    DeletePaymentUseCase(SavedPaymentDeleter repository) {
        this.repository = repository;
    }

    @Override
    public Single<V2DeletedPaymentDTO> execute(DeletePaymentParams paymentParams) {
        // No work starts here beyond the call, and whatever deletePayment emits, errors included,
        // reaches the subscriber as is.
        return repository.deletePayment(paymentParams.getPaymentId(), paymentParams.getPaymentType());
    }

    public static abstract class DeletePaymentParams {
        public static DeletePaymentParams create(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
            return new DeletePaymentParamsValue(paymentId, paymentType);
        }

        /**
         * The getters are package-private, so only code in this package reads the params.
         */
        abstract String getPaymentId();
        abstract GHSICartPaymentDataModel.PaymentTypes getPaymentType();
    }
}
