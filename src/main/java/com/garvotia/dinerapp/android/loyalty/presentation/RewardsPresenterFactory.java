/*
 * Dagger factory that creates a RewardsPresenter from a LoyaltyRowMapper and a Program, both drawn
 * from providers each time a presenter is built.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import dagger.internal.Factory;
import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapper;
import javax.inject.Provider;

public final class RewardsPresenterFactory implements Factory<RewardsPresenter> {
    private final Provider<LoyaltyRowMapper> restaurantRepositoryProvider;

    private final Provider<Program> loyaltyProgramProvider;

    public RewardsPresenterFactory(Provider<LoyaltyRowMapper> restaurantRepositoryProvider,
                                   Provider<Program> loyaltyProgramProvider) {
        this.restaurantRepositoryProvider = restaurantRepositoryProvider;
        this.loyaltyProgramProvider = loyaltyProgramProvider;
    }

    @Override
    public RewardsPresenter get() {
        // Each get builds a new presenter, and no instance is cached here.
        return createPresenter();
    }

    public RewardsPresenter createPresenter() {
        return createPresenterFromProviders(restaurantRepositoryProvider, loyaltyProgramProvider);
    }

    public static RewardsPresenter createPresenterFromProviders(Provider<LoyaltyRowMapper> restaurantRepositoryProvider,
                                                                Provider<Program> loyaltyProgramProvider) {
        // Both providers are resolved on every call, the mapper first and then the program.
        return new RewardsPresenter(restaurantRepositoryProvider.get(), loyaltyProgramProvider.get());
    }

    /**
     * Returns a new factory over the given providers, not a presenter. Call get on the result to
     * obtain a presenter.
     */
    public static RewardsPresenterFactory newPresenter(Provider<LoyaltyRowMapper> restaurantRepositoryProvider,
                                                       Provider<Program> loyaltyProgramProvider) {
        return new RewardsPresenterFactory(restaurantRepositoryProvider, loyaltyProgramProvider);
    }
}
