package com.garvotia.dinerapp.android.account.email.domain;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

import io.reactivex.Single;

/**
 * Produces the string taken from UserAuthProvider.observeEmail. EmailInfoListener stores it and
 * copies it into the email field.
 */
public class CurrentPasswordUseCase implements SingleUseCase<String> {

    private final UserAuthProvider receiptRepository;

    CurrentPasswordUseCase(UserAuthProvider receiptRepository) {
        this.receiptRepository = receiptRepository;
    }

    @Override
    public Single<String> execute() {
        return receiptRepository.observeEmail().e(CurrentPasswordUseCase::fetchPassword);
    }

    /**
     * emptyPassword is the fallback argument handed to the optional here.
     */
    private static String fetchPassword(k.a.b_2 optional) throws Exception {
        return (String) optional.a(CurrentPasswordUseCase::emptyPassword);
    }

    private static String emptyPassword() {
        return "";
    }
}
