/*
 * Dagger factory that builds a new GiftCardRepository each time it is asked. get and create both
 * route to provideInstance, which resolves the context, AppPreferences and request runner
 * providers once per call and passes them in constructor order; no instance is cached here.
 * newInstance skips the providers for callers that already hold the three values.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

public final class GiftCardRepositoryFactory implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<AppPreferences> dataServiceProvider;

    private javax.inject.Provider<ObservableRequestRunner> requestRunnerProvider;

    public GiftCardRepositoryFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AppPreferences> dataServiceProvider,
            javax.inject.Provider<ObservableRequestRunner> requestRunnerProvider) {
        this.contextProvider = contextProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.requestRunnerProvider = requestRunnerProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public GiftCardRepository create() {
        return provideInstance(contextProvider, dataServiceProvider, requestRunnerProvider);
    }

    /**
     * Every invocation calls get on each provider, so whether dependencies are shared between
     * repositories depends on how those providers are scoped.
     */
    public static GiftCardRepository provideInstance(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> dataServiceProvider, javax.inject.Provider<ObservableRequestRunner> requestRunnerProvider) {
        return new GiftCardRepository(contextProvider.get(), dataServiceProvider.get(), requestRunnerProvider.get());
    }

    public static GiftCardRepository newInstance(Context context, AppPreferences dataService, ObservableRequestRunner requestRunner) {
        return new GiftCardRepository(context, dataService, requestRunner);
    }
}
