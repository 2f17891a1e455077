/*
 * Dagger factory for GiftCardAssociationUseCase. get and getUseCase resolve the three providers
 * through fromProviders and pass the results to newInstance. So every call builds a new use case
 * around whatever instances the providers return. Within this class, newInstance is the one place
 * the package-private constructor is called.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;

public final class GiftCardAssociationUseCaseFactory implements dagger.internal.Factory {
    /**
     * Stored unresolved; the providers are queried on each build, not at construction.
     */
    private javax.inject.Provider<AppPreferences> giftCardCacheProvider;
    private javax.inject.Provider<CheckoutCache> cartServiceProvider;
    private javax.inject.Provider<GiftCardRepository> repositoryProvider;

    public GiftCardAssociationUseCaseFactory(
            javax.inject.Provider<AppPreferences> giftCardCacheProvider,
            javax.inject.Provider<CheckoutCache> cartServiceProvider,
            javax.inject.Provider<GiftCardRepository> repositoryProvider) {
        this.giftCardCacheProvider = giftCardCacheProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return getUseCase();
    }

    public GiftCardAssociationUseCase getUseCase() {
        return fromProviders(giftCardCacheProvider, cartServiceProvider, repositoryProvider);
    }

    public static GiftCardAssociationUseCase fromProviders(javax.inject.Provider<AppPreferences> giftCardCacheProvider,
                                                           javax.inject.Provider<CheckoutCache> cartServiceProvider,
                                                           javax.inject.Provider<GiftCardRepository> repositoryProvider) {
        // Providers are resolved in constructor argument order: preferences cache, checkout cache,
        // then repository.
        return newInstance(giftCardCacheProvider.get(), cartServiceProvider.get(), repositoryProvider.get());
    }

    public static GiftCardAssociationUseCase newInstance(AppPreferences giftCardCache,
                                                         CheckoutCache cartService,
                                                         GiftCardRepository repository) {
        // No null checks; the use case keeps the references as given.
        return new GiftCardAssociationUseCase(giftCardCache, cartService, repository);
    }
}
