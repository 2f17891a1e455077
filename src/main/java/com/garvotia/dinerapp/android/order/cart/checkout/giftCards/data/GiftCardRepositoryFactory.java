/*
 * Dagger factory that builds a GiftCardRepository from five providers. get and getRepository go
 * through fromProviders, which calls get on each provider once per build, in constructor order. So
 * every call produces a new repository, while whether its dependencies are new depends on the
 * providers. newInstance skips the providers and passes already-built dependencies straight to the
 * constructor.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessor;

public final class GiftCardRepositoryFactory implements dagger.internal.Factory {
    /**
     * Providers are kept unresolved, so nothing is fetched until a repository is requested.
     */
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<CheckoutCache> cartServiceProvider;

    private javax.inject.Provider<AppPreferences> giftCardCacheProvider;

    private javax.inject.Provider<ObservableRequestRunner> requestExecutorProvider;

    private javax.inject.Provider<GiftCardBatchProcessor> paymentProcessorProvider;

    public GiftCardRepositoryFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<CheckoutCache> cartServiceProvider,
            javax.inject.Provider<AppPreferences> giftCardCacheProvider,
            javax.inject.Provider<ObservableRequestRunner> requestExecutorProvider,
            javax.inject.Provider<GiftCardBatchProcessor> paymentProcessorProvider) {
        this.contextProvider = contextProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.giftCardCacheProvider = giftCardCacheProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.paymentProcessorProvider = paymentProcessorProvider;
    }

    @Override
    public Object get() {
        return getRepository();
    }

    /**
     * Each call builds a separate repository; this factory caches none.
     */
    public GiftCardRepository getRepository() {
        return fromProviders(
                contextProvider,
                cartServiceProvider,
                giftCardCacheProvider,
                requestExecutorProvider,
                paymentProcessorProvider);
    }

    /**
     * Static, so callers holding providers can build a repository without a factory instance. It
     * reaches the package-private constructor because it shares that package.
     */
    public static GiftCardRepository fromProviders(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<CheckoutCache> cartServiceProvider,
            javax.inject.Provider<AppPreferences> giftCardCacheProvider,
            javax.inject.Provider<ObservableRequestRunner> requestExecutorProvider,
            javax.inject.Provider<GiftCardBatchProcessor> paymentProcessorProvider) {
        return new GiftCardRepository(
                contextProvider.get(),
                cartServiceProvider.get(),
                giftCardCacheProvider.get(),
                requestExecutorProvider.get(),
                paymentProcessorProvider.get());
    }

    /**
     * Takes already-resolved dependencies and passes them on without any null checks.
     */
    public static GiftCardRepository newInstance(
            Context context,
            CheckoutCache cartService,
            AppPreferences giftCardCache,
            ObservableRequestRunner requestExecutor,
            GiftCardBatchProcessor paymentProcessor) {
        return new GiftCardRepository(
                context,
                cartService,
                giftCardCache,
                requestExecutor,
                paymentProcessor);
    }
}
