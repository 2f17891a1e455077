/*
 * Checks whether Google Pay can be used on this device, and separately whether the wallet app is
 * installed. checkReadiness returns a Single that, on subscription, builds a PaymentsClient
 * through the injected factory. The client's environment depends on the dev-build flag. The Single
 * then sends an IsReadyToPay request limited to four card networks and emits the task's result
 * when it completes. isWalletInstalled is synchronous and only asks the package manager for a
 * launch intent.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.garvotia.dinerapp.android.ApplicationFlags;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class WalletReadinessChecker {
    private final Context context;
    private final Scheduler scheduler;
    private final PaymentsClientFactory paymentsClientFactory;
    private final ApplicationFlags featureFlags;

    WalletReadinessChecker(Context context, Scheduler scheduler,
                           PaymentsClientFactory paymentsClientFactory, ApplicationFlags featureFlags) {
        this.context = context;
        this.scheduler = scheduler;
        this.paymentsClientFactory = paymentsClientFactory;
        this.featureFlags = featureFlags;
    }

    public Single<Boolean> checkReadiness() {
        // subscribeOn moves client creation and the request onto the injected scheduler. Each
        // subscription builds a fresh client and sends a new request, and nothing runs until
        // someone subscribes.
        return Single.create(this::queryIsReadyToPay).subscribeOn(scheduler);
    }

    private void queryIsReadyToPay(SingleEmitter<Boolean> emitter) throws Exception {
        createPaymentsClient()
                .isReadyToPay(buildReadyRequest())
                .addOnCompleteListener(task -> notifyResult(emitter, task));
    }

    // A failed check is reported as "not ready" rather than as an error.
    private static void notifyResult(SingleEmitter<Boolean> emitter, Task<Boolean> task) {
        emitter.onSuccess(
                task.isSuccessful()
                        ? task.getResult()
                        : Boolean.FALSE
        );
    }

    /**
     * The dev-build flag is read each time a client is created. When it is set, the test
     * environment is used; otherwise production.
     */
    private PaymentsClient createPaymentsClient() {
        return paymentsClientFactory.createPaymentsClient(
                context,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(
                                featureFlags.isDevBuild()
                                        ? WalletConstants.ENVIRONMENT_TEST
                                        : WalletConstants.ENVIRONMENT_PRODUCTION
                        )
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .build()
        );
    }

    private IsReadyToPayRequest buildReadyRequest() {
        // Readiness is asked for only the Amex, Discover, Mastercard and Visa networks.
        return IsReadyToPayRequest.newBuilder()
                .addAllowedCardNetwork(WalletConstants.CARD_NETWORK_AMEX)
                .addAllowedCardNetwork(WalletConstants.CARD_NETWORK_DISCOVER)
                .addAllowedCardNetwork(WalletConstants.CARD_NETWORK_MASTERCARD)
                .addAllowedCardNetwork(WalletConstants.CARD_NETWORK_VISA)
                .build();
    }

    private Intent getWalletAppIntent() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launchable activity, and isWalletInstalled treats both cases as false.
        return context.getPackageManager().getLaunchIntentForPackage("com.google.android.apps.walletnfcrel");
    }

    public boolean isWalletInstalled() {
        return getWalletAppIntent() != null;
    }
}
