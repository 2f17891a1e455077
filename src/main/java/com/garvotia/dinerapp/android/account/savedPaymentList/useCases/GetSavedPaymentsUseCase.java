/*
 * Loads the saved payments by delegating to SavedPaymentDeleter.loadPayments and returning its
 * Single unchanged. It takes no parameters and keeps no state beyond the injected deleter.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.delete.SavedPaymentDeleter;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.Single;

public class GetSavedPaymentsUseCase implements SingleUseCase<GHSIGetPaymentsModel> {
    private final SavedPaymentDeleter repository;

    GetSavedPaymentsUseCase(SavedPaymentDeleter repository) {
        this.repository = repository;
    }

    @Override
    public Single<GHSIGetPaymentsModel> execute() {
        // Errors from loadPayments pass straight through to the subscriber.
        return repository.loadPayments();
    }
}
