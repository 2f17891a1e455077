/*
 * Puts the static Wallet.getPaymentsClient call behind an instance method, so
 * WalletReadinessChecker can receive it as an injected dependency.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

public class PaymentsClientFactory {

    PaymentsClientFactory() {

    }

    PaymentsClient createPaymentsClient(Context context, Wallet.WalletOptions walletOptions) {
        return Wallet.getPaymentsClient(context, walletOptions);
    }
}
