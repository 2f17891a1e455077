/*
 * Dagger factory that builds a RecentPaymentTracker. provide() and get() resolve the PaymentPrefs
 * provider on each call and construct a new tracker every time, while createTracker takes an
 * already resolved store.
 */
package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentPaymentTrackerFactory implements Factory {
    private Provider<PaymentPrefs> paymentPrefsProvider;

    public RecentPaymentTrackerFactory(Provider<PaymentPrefs> paymentPrefsProvider) {
        this.paymentPrefsProvider = paymentPrefsProvider;
    }

    @Override
    public Object get() {
        // Returns the same object provide() builds, typed as Object for the Factory interface.
        return provide();
    }

    public RecentPaymentTracker provide() {
        return provideFrom(paymentPrefsProvider);
    }

    public static RecentPaymentTracker provideFrom(Provider<PaymentPrefs> paymentPrefsProvider) {
        return new RecentPaymentTracker(paymentPrefsProvider.get());
    }

    public static RecentPaymentTracker createTracker(PaymentPrefs store) {
        return new RecentPaymentTracker(store);
    }
}
