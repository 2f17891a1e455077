/*
 * Wraps the repository's email change call as a use case that takes a Params value and returns a
 * Single of the auth data model. Params.create is the only shown way to build that argument, and
 * it always yields a ChangeEmailParams.
 */
package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

/**
 * Sends the three Params strings to the credentials update, in the same order as the Params
 * accessors.
 */
public class ChangeEmailUseCase implements ParamSingleUseCase<ChangeEmailUseCase.Params, GHSIUserAuthDataModel> {

    private final ReceiptRepository api;

    ChangeEmailUseCase(ReceiptRepository api) {
        this.api = api;
    }

    @Override
    public Single<GHSIUserAuthDataModel> execute(Params param) {
        // Returns the repository's Single as it is, with no scheduling, retry or error mapping
        // added here; EmailInfoListener subscribes to it through its executor.
        return api.changeEmail(param.newEmail(), param.currentEmail(), param.currentPassword());
    }

    public static abstract class Params {
        public static Params create(String newEmail, String currentEmail, String currentPassword) {
            return new ChangeEmailParams(newEmail, currentEmail, currentPassword);
        }

        abstract String newEmail();

        abstract String currentEmail();

        abstract String currentPassword();
    }
}
