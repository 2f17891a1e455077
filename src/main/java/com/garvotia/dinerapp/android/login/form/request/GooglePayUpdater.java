/*
 * Decides whether the Google Pay option is enabled and stores the decision. execute asks
 * WalletReadinessChecker for readiness and treats a failed check as not ready. It then writes the
 * combined result of readiness and the GOOGLE_PAY feature flag through
 * AppPreferences.setNotificationsEnabled and completes.
 */
package com.garvotia.dinerapp.android.login.form.request;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.wallet.WalletReadinessChecker;

import io.reactivex.CompletableSource;

public class GooglePayUpdater {
    private final WalletReadinessChecker eligibility;
    private final FlagResolver preferences;
    private final AppPreferences paymentPreferences;

    GooglePayUpdater(WalletReadinessChecker eligibility, FlagResolver preferences, AppPreferences paymentPreferences) {
        this.eligibility = eligibility;
        this.preferences = preferences;
        this.paymentPreferences = paymentPreferences;
    }

    public io.reactivex.Completable execute() {
        // A readiness error becomes false, so the stored value is set to false rather than the
        // Completable failing.
        return eligibility.checkReadiness()
                .onErrorReturnItem(false)
                .flatMapCompletable(this::updateGooglePay);
    }

    // Enabled only when the wallet is ready and the feature flag is on
    private CompletableSource updateGooglePay(Boolean isWalletReady) throws Exception {
        // The flag is read only when the wallet is ready; example: ready true with flag false
        // stores false, and ready false stores false without reading the flag.
        boolean enabled = isWalletReady && preferences.getBoolean(FeatureFlag.GOOGLE_PAY);
        paymentPreferences.setNotificationsEnabled(enabled);
        return io.reactivex.Completable.complete();
    }
}
