/*
 * Dagger factory that builds RewardsLoader instances. get and createLoader pull dependencies from
 * the two providers on every call, while newLoader builds a loader from instances the caller
 * already holds.
 */
package com.garvotia.dinerapp.android.loyalty.data2;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import javax.inject.Provider;

public final class RewardsLoaderFactory implements Factory<RewardsLoader> {
    private Provider<UserAuthProvider> receiptRepositoryProvider;

    private Provider<LoyaltyService> loyaltyRepositoryProvider;

    public RewardsLoaderFactory(
            Provider<UserAuthProvider> receiptRepositoryProvider,
            Provider<LoyaltyService> loyaltyRepositoryProvider) {
        this.receiptRepositoryProvider = receiptRepositoryProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    }

    @Override
    public RewardsLoader get() {
        // Delegates to createLoader, so each get call constructs a new RewardsLoader and none is
        // cached here.
        return createLoader();
    }

    public RewardsLoader createLoader() {
        return createLoaderFromProviders(receiptRepositoryProvider, loyaltyRepositoryProvider);
    }

    public static RewardsLoader createLoaderFromProviders(Provider<UserAuthProvider> receiptRepositoryProvider, Provider<LoyaltyService> loyaltyRepositoryProvider) {
        // Both Provider.get calls run on each invocation, so whether the services are shared or
        // fresh depends on the providers, not on this factory.
        return new RewardsLoader(receiptRepositoryProvider.get(), loyaltyRepositoryProvider.get());
    }

    /**
     * Takes the instances directly, so no Provider is consulted.
     */
    public static RewardsLoader newLoader(UserAuthProvider receiptRepository, LoyaltyService loyaltyRepository) {
        return new RewardsLoader(receiptRepository, loyaltyRepository);
    }
}
