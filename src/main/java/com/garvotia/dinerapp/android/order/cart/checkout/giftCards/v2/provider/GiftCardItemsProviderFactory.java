/*
 * Dagger factory that builds a new GiftCardItemsProvider on each get or create, resolving the
 * repository provider once per call; newInstance wraps a repository the caller already holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardRepository;

public final class GiftCardItemsProviderFactory implements Factory {
    private javax.inject.Provider<GiftCardRepository> repositoryProvider;

    @Override
    public Object get() {
        return create();
    }

    public GiftCardItemsProvider create() {
        return provideInstance(repositoryProvider);
    }

    /**
     * Whether providers share one repository depends on how repositoryProvider is scoped.
     */
    public static GiftCardItemsProvider provideInstance(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
        return new GiftCardItemsProvider(repositoryProvider.get());
    }

    public static GiftCardItemsProvider newInstance(GiftCardRepository repository) {
        return new GiftCardItemsProvider(repository);
    }
}
