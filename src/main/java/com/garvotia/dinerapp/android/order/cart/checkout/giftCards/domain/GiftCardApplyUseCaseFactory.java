/*
 * Dagger factory for GiftCardApplyUseCase. Each get resolves the repository provider once and
 * builds a new use case, while fromRepository wraps a repository the caller already holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardApplyUseCaseFactory implements dagger.internal.Factory {
    /**
     * Resolved on each build rather than at construction.
     */
    private javax.inject.Provider<GiftCardRepository> repositoryProvider;

    public GiftCardApplyUseCaseFactory(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return getUseCase();
    }

    public GiftCardApplyUseCase getUseCase() {
        return fromProvider(repositoryProvider);
    }

    public static GiftCardApplyUseCase fromProvider(javax.inject.Provider<GiftCardRepository> repositoryProvider) {
        return new GiftCardApplyUseCase(repositoryProvider.get());
    }

    public static GiftCardApplyUseCase fromRepository(GiftCardRepository repository) {
        return new GiftCardApplyUseCase(repository);
    }
}
