/*
 * Answers Venmo questions: whether Venmo can be offered, whether a Venmo account is stored and
 * whether the banner was shown. Both account-related checks require the VENMO_PAY flag from the
 * flag resolver first. The banner state lives in the flag preferences under its coupon-hint entry.
 */
package com.garvotia.dinerapp.android.utils.venmo;

import android.content.Context;

import com.braintreepayments.api.Venmo;
import com.garvotia.dinerapp.android.dataServices.cart2.FlagPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class VenmoPaymentHelper {
    private final FlagResolver preferences;
    private final Context context;
    private final FlagPreferences paymentStore;
    private final PaymentPrefs userStore;


    VenmoPaymentHelper(FlagResolver preferences,
                       Context context,
                       FlagPreferences paymentStore,
                       PaymentPrefs userStore) {

        this.preferences = preferences;
        this.context = context;
        this.paymentStore = paymentStore;
        this.userStore = userStore;
    }


    public boolean isVenmoAvailable() {
        // Needs both the VENMO_PAY flag and the Venmo.isVenmoInstalled check on the context. The flag
        // is evaluated first, and when it is off, Venmo.isVenmoInstalled is never called.
        return preferences.getBoolean(FeatureFlag.VENMO_PAY)
                && Venmo.isVenmoInstalled(context);
    }

    public boolean hasVenmoAccount() {
        // Unlike isVenmoAvailable, this does not require the app to be installed, only the flag
        // and a non-null Venmo entry in the payment preferences.
        return preferences.getBoolean(FeatureFlag.VENMO_PAY)
                && userStore.getVenmo() != null;
    }

    public boolean isVenmoBannerShown() {
        // Getter and setter share the coupon-hint value of FlagPreferences, so anything else that
        // writes that value changes the banner state too.
        return paymentStore.isCouponHintShown();
    }

    public void setVenmoBannerShown(boolean shown) {
        paymentStore.setCouponHintShown(shown);
    }
}
