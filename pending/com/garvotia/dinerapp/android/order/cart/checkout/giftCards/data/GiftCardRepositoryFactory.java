package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards.GiftCardBatchProcessor;

/**
 * Builds a GiftCardRepository either from the five provider fields or, through newInstance, from
 * ready-made instances.
 */
public final class GiftCardRepositoryFactory implements b.a.d_2 {
    private javax.a.a_2<Context> contextProvider;

    private javax.a.a_2<CheckoutCache> cartServiceProvider;

    private javax.a.a_2<AppPreferences> giftCardCacheProvider;

    private javax.a.a_2<ObservableRequestRunner> requestExecutorProvider;

    private javax.a.a_2<GiftCardBatchProcessor> paymentProcessorProvider;

    @Override
    public Object get() {
        return getRepository();
    }

    public GiftCardRepository getRepository() {
        return fromProviders(
                contextProvider,
                cartServiceProvider,
                giftCardCacheProvider,
                requestExecutorProvider,
                paymentProcessorProvider);
    }

    /**
     * Each call reads every provider once, in constructor parameter order, and returns a new
     * repository.
     */
    public static GiftCardRepository fromProviders(
            javax.a.a_2<Context> contextProvider,
            javax.a.a_2<CheckoutCache> cartServiceProvider,
            javax.a.a_2<AppPreferences> giftCardCacheProvider,
            javax.a.a_2<ObservableRequestRunner> requestExecutorProvider,
            javax.a.a_2<GiftCardBatchProcessor> paymentProcessorProvider) {
        return new GiftCardRepository(
                contextProvider.get(),
                cartServiceProvider.get(),
                giftCardCacheProvider.get(),
                requestExecutorProvider.get(),
                paymentProcessorProvider.get());
    }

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
