/*
 * Reads the Option emitted by the auth provider's observeEmail and unwraps it to a String, using
 * the fallback from emptyPassword when the Option holds nothing, so the Single always emits a
 * String and never an absent value.
 */
package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

import io.reactivex.Single;

public class CurrentPasswordUseCase implements SingleUseCase<String> {

    private final UserAuthProvider receiptRepository;

    CurrentPasswordUseCase(UserAuthProvider receiptRepository) {
        this.receiptRepository = receiptRepository;
    }

    @Override
    public Single<String> execute() {
        return receiptRepository.observeEmail().map(CurrentPasswordUseCase::fetchPassword);
    }

    private static String fetchPassword(polanski.option.Option optional) throws Exception {
        // The cast expects the Option to hold a String; any other content fails the Single with a
        // ClassCastException.
        return (String) optional.orDefault(CurrentPasswordUseCase::emptyPassword);
    }

    private static String emptyPassword() {
        return "";
    }
}
