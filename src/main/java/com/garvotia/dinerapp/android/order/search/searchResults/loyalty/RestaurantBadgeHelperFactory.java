/*
 * Builds RestaurantBadgeHelper for dependency injection from providers of the auth checker, the
 * flag resolver and the resource provider. The static create wraps three providers in a new
 * factory. get and createHelper then resolve all three providers for each helper they build.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

public final class RestaurantBadgeHelperFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<AuthStateChecker> featureFlags;
    private final javax.inject.Provider<FlagResolver> preferences;
    private final javax.inject.Provider<ResourceProvider> stringProvider;

    public RestaurantBadgeHelperFactory(javax.inject.Provider<AuthStateChecker> arg0,
                                        javax.inject.Provider<FlagResolver> arg1,
                                        javax.inject.Provider<ResourceProvider> arg2) {

        // The fields are final, so these providers are fixed for the factory's lifetime.
        this.featureFlags = arg0;
        this.preferences = arg1;
        this.stringProvider = arg2;
    }

    @Override
    public Object get() {
        return createHelper();
    }

    public RestaurantBadgeHelper createHelper() {
        return provideInstance(featureFlags, preferences, stringProvider);
    }

    /**
     * Each call resolves every provider once, in argument order. A provider that throws stops
     * creation before the helper is built.
     */
    public static RestaurantBadgeHelper provideInstance(javax.inject.Provider<AuthStateChecker> arg0,
                                                        javax.inject.Provider<FlagResolver> arg1,
                                                        javax.inject.Provider<ResourceProvider> arg2) {
        return new RestaurantBadgeHelper(arg0.get(), arg1.get(), arg2.get());
    }

    public static RestaurantBadgeHelperFactory create(javax.inject.Provider<AuthStateChecker> arg0,
                                                      javax.inject.Provider<FlagResolver> arg1,
                                                      javax.inject.Provider<ResourceProvider> arg2) {
        return new RestaurantBadgeHelperFactory(arg0, arg1, arg2);
    }
}
