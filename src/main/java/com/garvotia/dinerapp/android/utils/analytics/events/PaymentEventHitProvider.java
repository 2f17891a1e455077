/*
 * Dagger factory creating a new PaymentEventHit on each get, resolving the ContainerLoader
 * provider only then.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentEventHitProvider implements Factory<PaymentEventHit> {
    private final Provider<ContainerLoader> app;

    public PaymentEventHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public PaymentEventHit get() {
        return providePaymentEventHit(this.app);
    }

    /**
     * Static route that builds the hit exactly as get does, for callers holding only a provider.
     */
    public static PaymentEventHit providePaymentEventHit(Provider<ContainerLoader> appProvider) {
        return new PaymentEventHit(appProvider.get());
    }

    /**
     * Stores the provider without calling it.
     */
    public static PaymentEventHitProvider create(Provider<ContainerLoader> appProvider) {
        return new PaymentEventHitProvider(appProvider);
    }
}
