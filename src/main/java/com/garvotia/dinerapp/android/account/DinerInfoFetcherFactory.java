/*
 * Dagger factory that builds DinerInfoFetcher instances from seven javax.inject Providers. get and
 * createFetcher resolve every provider at call time through the static create, so each call
 * constructs a new fetcher with whatever the providers return at that moment. newInstance builds
 * one from dependencies already in hand. The constructor only stores the providers and resolves
 * none of them.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoriteRestaurantsLoader;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.receipt.donate.ReceiptStateProvider;

import dagger.internal.Factory;

public final class DinerInfoFetcherFactory implements Factory<DinerInfoFetcher> {
    /**
     * The providers are kept unresolved, so each get() asks them again; their order matches the
     * DinerInfoFetcher constructor's parameters.
     */
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<AccountDataRepository> repositoryProvider;

    private javax.inject.Provider<SchedulingBase> schedulingProvider;

    private javax.inject.Provider<PastOrderHelper> pastOrderHelperProvider;

    private javax.inject.Provider<FavoriteRestaurantsLoader> favoritesLoaderProvider;

    private javax.inject.Provider<ReceiptStateProvider> receiptProvider;

    private javax.inject.Provider<SavedAddressRepository> savedAddressProvider;

    public DinerInfoFetcherFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AccountDataRepository> repositoryProvider,
            javax.inject.Provider<SchedulingBase> schedulingProvider,
            javax.inject.Provider<PastOrderHelper> pastOrderHelperProvider,
            javax.inject.Provider<FavoriteRestaurantsLoader> favoritesLoaderProvider,
            javax.inject.Provider<ReceiptStateProvider> receiptProvider,
            javax.inject.Provider<SavedAddressRepository> savedAddressProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.schedulingProvider = schedulingProvider;
        this.pastOrderHelperProvider = pastOrderHelperProvider;
        this.favoritesLoaderProvider = favoritesLoaderProvider;
        this.receiptProvider = receiptProvider;
        this.savedAddressProvider = savedAddressProvider;
    }

    /**
     * Returns a new DinerInfoFetcher on each call; this factory keeps no instance, so any sharing
     * has to come from the component that uses it.
     */
    @Override
    public DinerInfoFetcher get() {
        return createFetcher();
    }

    public DinerInfoFetcher createFetcher() {
        return create(
                contextProvider,
                repositoryProvider,
                schedulingProvider,
                pastOrderHelperProvider,
                favoritesLoaderProvider,
                receiptProvider,
                savedAddressProvider);
    }

    public static DinerInfoFetcher create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AccountDataRepository> repositoryProvider,
            javax.inject.Provider<SchedulingBase> schedulingProvider,
            javax.inject.Provider<PastOrderHelper> pastOrderHelperProvider,
            javax.inject.Provider<FavoriteRestaurantsLoader> favoritesLoaderProvider,
            javax.inject.Provider<ReceiptStateProvider> receiptProvider,
            javax.inject.Provider<SavedAddressRepository> savedAddressProvider) {
        // Calls get() on each provider in parameter order; if any provider throws, the exception
        // propagates and no fetcher is built.
        return new DinerInfoFetcher(
                contextProvider.get(),
                repositoryProvider.get(),
                schedulingProvider.get(),
                pastOrderHelperProvider.get(),
                favoritesLoaderProvider.get(),
                receiptProvider.get(),
                savedAddressProvider.get());
    }

    /**
     * Takes the repository as Object and casts it to AccountDataRepository, so any other type
     * throws ClassCastException here, while null passes through to the fetcher.
     */
    public static DinerInfoFetcher newInstance(
            Context context,
            Object Object,
            SchedulingBase schedulingBase,
            PastOrderHelper pastOrderHelper,
            FavoriteRestaurantsLoader favoriteRestaurantsLoader,
            ReceiptStateProvider receiptStateProvider,
            SavedAddressRepository savedAddressRepository) {
        // DinerInfoFetcher's constructor is package-private, so code outside this package builds
        // one through this factory.
        return new DinerInfoFetcher(
                context,
                (AccountDataRepository) Object,
                schedulingBase,
                pastOrderHelper,
                favoriteRestaurantsLoader,
                receiptStateProvider,
                savedAddressRepository);
    }
}
