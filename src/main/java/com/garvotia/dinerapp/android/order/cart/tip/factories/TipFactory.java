/*
 * Dagger factory that assembles a TipOptionsUseCase from four dependencies: the tip repository,
 * the resource provider, tip eligibility and the tip calculator. get() resolves all four providers
 * at call time and delegates to newInstance, so each call constructs a new use case and the
 * factory keeps no instance itself. The static provideInstance and newInstance perform the same
 * construction for code that holds providers or already-resolved dependencies.
 */
package com.garvotia.dinerapp.android.order.cart.tip.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipRepository;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.tips.TipCalculator;

public final class TipFactory implements Factory<TipOptionsUseCase> {
    private Provider<TipRepository> tipRepositoryProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<TipEligibility> tipEligibilityProvider;
    private Provider<TipCalculator> tipCalculatorProvider;

    public TipFactory(
        Provider<TipRepository> tipRepositoryProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<TipEligibility> tipEligibilityProvider, Provider<TipCalculator> tipCalculatorProvider
    ) {
        this.tipRepositoryProvider = tipRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.tipEligibilityProvider = tipEligibilityProvider;
        this.tipCalculatorProvider = tipCalculatorProvider;
    }

    @Override
    public TipOptionsUseCase get() {
        // The providers are resolved in the use case constructor's argument order (repository,
        // resources, eligibility, calculator). Any change to that constructor must be mirrored
        // here and in both static methods.
        return newInstance(tipRepositoryProvider.get(), resourceProvider.get(), tipEligibilityProvider.get(), tipCalculatorProvider.get());
    }

    public static TipOptionsUseCase provideInstance(
        Provider<TipRepository> tipRepositoryProvider,
        Provider<ResourceProvider> resourceProvider,
        Provider<TipEligibility> tipEligibilityProvider, Provider<TipCalculator> tipCalculatorProvider
    ) {
        return new TipOptionsUseCase(tipRepositoryProvider.get(), resourceProvider.get(), tipEligibilityProvider.get(), tipCalculatorProvider.get());
    }

    public static TipOptionsUseCase newInstance(
        TipRepository tipRepository,
        ResourceProvider resourceProvider, TipEligibility tipEligibility, TipCalculator tipCalculator
    ) {
        return new TipOptionsUseCase(tipRepository, resourceProvider, tipEligibility, tipCalculator);
    }
}
