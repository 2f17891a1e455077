/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. No Google
 * Pay can be had here: the payments client. It is never ready to pay.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    /** A task that has completed with false. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
