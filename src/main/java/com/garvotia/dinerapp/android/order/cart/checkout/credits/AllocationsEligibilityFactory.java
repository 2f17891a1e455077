/*
 * Dagger factory that builds an AllocationsEligibility around a flag resolver. get and
 * createEligibility both go through the static provideEligibility, which asks the provider for a
 * resolver on each call. newEligibility skips the provider and takes a resolver directly.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class AllocationsEligibilityFactory implements dagger.internal.Factory<AllocationsEligibility> {
    private javax.inject.Provider<FlagResolver> featureTogglesProvider;

    public AllocationsEligibilityFactory(javax.inject.Provider<FlagResolver> featureTogglesProvider) {
        this.featureTogglesProvider = featureTogglesProvider;
    }

    @Override
    public AllocationsEligibility get() {
        return createEligibility();
    }

    public AllocationsEligibility createEligibility() {
        return provideEligibility(featureTogglesProvider);
    }

    public static AllocationsEligibility provideEligibility(javax.inject.Provider<FlagResolver> featureTogglesProvider) {
        // Every call constructs a new instance, and nothing is cached or scoped here.
        return new AllocationsEligibility(featureTogglesProvider.get());
    }

    public static AllocationsEligibility newEligibility(FlagResolver featureToggles) {
        return new AllocationsEligibility(featureToggles);
    }
}
